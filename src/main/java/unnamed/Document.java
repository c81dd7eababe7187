package unnamed;

import java.util.List;

/**
 * A document: its main track list with the master track, aux containers and outputs, and the
 * preview and metronome sources. The document is the vertex where all of its signals end.
 */
public class Document extends Vertex {
    static final MetaType TYPE = type("document", () -> new Document(false));

    private final TrackList mainTrackList = add(new TrackList());
    private final Track master = mainTrackList.add(new Track("Master"));
    private final Source previewNode = add(new Source());
    private final Source metronomeNode = add(new Source());
    private final boolean headless;
    private boolean open;
    private boolean latencyCompensationEnabled = true;

    /** A document that is headless when it is never shown. */
    public Document(final boolean headless) {
        this.headless = headless;
    }

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    public TrackList getMainTrackList() {
        return mainTrackList;
    }

    public List getAuxContainers() {
        return children(AuxContainer.class);
    }

    public List getOutputs() {
        return children(AudioOutput.class);
    }

    public Track getMaster() {
        return master;
    }

    public Source getPreviewNode() {
        return previewNode;
    }

    public Source getMetronomeNode() {
        return metronomeNode;
    }

    public boolean isLatencyCompensationEnabled() {
        return latencyCompensationEnabled;
    }

    public void setLatencyCompensationEnabled(final boolean enabled) {
        latencyCompensationEnabled = enabled;
    }

    public boolean isHeadless() {
        return headless;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(final boolean open) {
        this.open = open;
    }
}
