/*
 * Declares a subclass of PhasedAtom that adds no fields or methods.
 */
package unnamed;

public class MR2 extends PhasedAtom {
}
