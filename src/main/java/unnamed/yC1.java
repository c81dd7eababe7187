/*
 * Subclass of PhasedAtom that declares no fields or methods.
 */
package unnamed;

public class yC1 extends PhasedAtom {
}
