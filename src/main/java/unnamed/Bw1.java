package unnamed;

/**
 * A phased atom with no members; its phase counts in its module's finished check.
 */
public class Bw1 extends PhasedAtom {
}
