package unnamed;

/**
 * A phased atom with no members; its module's finished check compares its phase.
 */
public class BVs extends PhasedAtom {
}
