/*
 * Declares no members; it has only what Atom gives it.
 */
package unnamed;

public class Gao extends Atom {
}
