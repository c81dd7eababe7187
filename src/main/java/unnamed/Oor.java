/*
 * An Atom that adds no fields or methods of its own.
 */
package unnamed;

public class Oor extends Atom {
}
