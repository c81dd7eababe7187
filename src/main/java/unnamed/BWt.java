package unnamed;

/**
 * A phased atom adding nothing; its phase counts toward its module's finished check.
 */
public class BWt extends PhasedAtom {
}
