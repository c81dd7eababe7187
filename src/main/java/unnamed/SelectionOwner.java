package unnamed;

/**
 * What the objects a selection chooses from belong to.
 */
public interface SelectionOwner extends Definition, Member {
    /** Whether the objects it owns must be locked. */
    boolean isLockRequired();
}
