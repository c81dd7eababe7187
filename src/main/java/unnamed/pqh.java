/*
 * Subclass of PhasedAtom that declares no fields or methods.
 */
package unnamed;

public class pqh extends PhasedAtom {
}
