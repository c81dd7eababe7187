/*
 * Subclass of PhasedAtom that declares no fields or methods.
 */
package unnamed;

public class Z3K extends PhasedAtom {
}
