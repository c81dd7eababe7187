/*
 * A subclass of PhasedAtom that adds no members of its own.
 */
package unnamed;

public class FcT extends PhasedAtom {
}
