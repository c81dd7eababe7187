package unnamed;

/**
 * A phased atom with an empty body; its module checks its phase when asked whether passes are
 * finished.
 */
public class Bdx extends PhasedAtom {
}
