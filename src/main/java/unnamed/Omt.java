/*
 * A PhasedAtom with no members of its own; passes run unchanged.
 */
package unnamed;

public class Omt extends PhasedAtom {
}
