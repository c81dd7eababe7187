/*
 * Subclass of PhasedAtom that declares no fields or methods.
 */
package unnamed;

public class cMm extends PhasedAtom {
}
