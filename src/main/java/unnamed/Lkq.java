/*
 * Declares a subclass of PhasedAtom that adds no fields or methods.
 */
package unnamed;

public class Lkq extends PhasedAtom {
}
