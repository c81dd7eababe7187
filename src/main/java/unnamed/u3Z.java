/*
 * Subclass of PhasedAtom that declares no fields or methods.
 */
package unnamed;

public class u3Z extends PhasedAtom {
}
