/*
 * A graph node whose tracks are its Track children, found through the inherited children lookup.
 */
package unnamed;

import java.util.List;

/**
 * An ordered list of tracks.
 */
public class TrackList extends GraphNode {
    static final MetaType TYPE = type("track_list", TrackList::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    public List getTracks() {
        return children(Track.class);
    }
}
