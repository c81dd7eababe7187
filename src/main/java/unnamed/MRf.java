/*
 * Declares a subclass of PhasedAtom that adds no fields or methods.
 */
package unnamed;

public class MRf extends PhasedAtom {
}
