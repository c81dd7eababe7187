/*
 * An Atom that adds no fields or methods of its own.
 */
package unnamed;

public class PG2 extends Atom {
}
