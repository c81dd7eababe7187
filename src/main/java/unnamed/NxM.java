/*
 * An Atom that adds no fields or methods of its own.
 */
package unnamed;

public class NxM extends Atom {
}
