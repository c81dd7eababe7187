/*
 * Adds nothing to PhasedAtom, so all of its state and behavior is inherited.
 */
package unnamed;

public class Prf extends PhasedAtom {
}
