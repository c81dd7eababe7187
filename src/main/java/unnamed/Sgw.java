/*
 * Adds nothing to PhasedAtom; all its behaviour is inherited unchanged.
 */
package unnamed;

public class Sgw extends PhasedAtom {
}
