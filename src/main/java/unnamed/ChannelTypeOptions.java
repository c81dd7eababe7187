package unnamed;

/**
 * Which pins a channel type selection takes: those without a channel, those with one, or both.
 */
public class ChannelTypeOptions {
    private final boolean unassigned;
    private final boolean assigned;

    public ChannelTypeOptions(final boolean unassigned, final boolean assigned) {
        this.unassigned = unassigned;
        this.assigned = assigned;
    }

    public boolean acceptsUnassigned() {
        return unassigned;
    }

    public boolean acceptsAssigned() {
        return assigned;
    }
}
