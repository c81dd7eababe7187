/*
 * Subclass of Atom that declares no fields or methods.
 */
package unnamed;

public class YZQ extends Atom {
}
