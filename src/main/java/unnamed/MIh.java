/*
 * Declares a subclass of Atom that adds no fields or methods.
 */
package unnamed;

public class MIh extends Atom {
}
