/*
 * Subclass of PhasedAtom that declares no fields or methods.
 */
package unnamed;

public class X3C extends PhasedAtom {
}
