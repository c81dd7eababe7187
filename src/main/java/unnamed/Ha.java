/*
 * Declares no members; it has only what PhasedAtom gives it.
 */
package unnamed;

public class Ha extends PhasedAtom {
}
