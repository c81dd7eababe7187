/*
 * A subclass of PhasedAtom that adds no members of its own.
 */
package unnamed;

public class Eap extends PhasedAtom {
}
