/*
 * A named graph vertex that registers its input and output nodes through the inherited add when it
 * is built. It holds its own parameters, display settings and an enabled flag that starts true.
 * The track is its own track node, so getTrackNode and getNode both return this.
 */
package unnamed;

/**
 * A track: its input node, its devices and its output node, which feeds the track itself, the
 * track's node in the graph.
 */
public class Track extends Vertex implements NamedVertex {
    /**
     * The meta type builds tracks with an empty name, which isNamed reports as false.
     */
    static final MetaType TYPE = type("track", () -> new Track(""));

    private final String name;
    /**
     * Field initializers run before the constructor body, so both nodes are added before name is
     * set.
     */
    private final PreVertex inputNode = add(new PreVertex());
    private final PostVertex outputNode = add(new PostVertex());
    private final TrackParameters parameters = new TrackParameters();
    private final TrackSettings settings = new TrackSettings();
    private boolean enabled = true;

    public Track(final String name) {
        this.name = name;
    }

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isNamed() {
        return !name.isEmpty();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public PreVertex getInputNode() {
        return inputNode;
    }

    public PostVertex getOutputNode() {
        return outputNode;
    }

    public Track getTrackNode() {
        return this;
    }

    /** See {@link #getTrackNode()}. */
    public Track getNode() {
        return getTrackNode();
    }

    public TrackParameters getParameters() {
        return parameters;
    }

    public TrackSettings getSettings() {
        return settings;
    }
}
