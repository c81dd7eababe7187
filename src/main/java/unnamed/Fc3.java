/*
 * A subclass of PhasedAtom that adds no members of its own.
 */
package unnamed;

public class Fc3 extends PhasedAtom {
}
