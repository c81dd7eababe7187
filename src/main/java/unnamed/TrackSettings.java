package unnamed;

/**
 * How a track is shown.
 */
public class TrackSettings {
    private boolean compact;

    public boolean isCompact() {
        return compact;
    }

    public void setCompact(final boolean compact) {
        this.compact = compact;
    }
}
