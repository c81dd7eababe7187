package unnamed;

/**
 * A slot of an aux container, which may hold a track list.
 */
public class Slot extends GraphNode {
    static final MetaType TYPE = type("slot", Slot::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    /** The slot's track list, or null. */
    public TrackList getTrackList() {
        return (TrackList) child(TrackList.class);
    }
}
