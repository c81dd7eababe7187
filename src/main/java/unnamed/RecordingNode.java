package unnamed;

/**
 * A vertex that records the signal that reaches it.
 */
public class RecordingNode extends Sink implements ListenerVertex {
    static final MetaType TYPE = type("recording_node", () -> new RecordingNode(""));

    private final String name;

    public RecordingNode(final String name) {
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
}
