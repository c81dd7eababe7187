/*
 * Subclass of PhasedAtom that declares no fields or methods.
 */
package unnamed;

public class b1W extends PhasedAtom {
}
