/*
 * Declares no members; it has only what PhasedAtom gives it.
 */
package unnamed;

public class LBw extends PhasedAtom {
}
