/*
 * A PhasedAtom with no members of its own; passes run unchanged.
 */
package unnamed;

public class N1X extends PhasedAtom {
}
