package unnamed;

/**
 * A vertex where a signal starts, such as a document's preview or metronome.
 */
public class Source extends Vertex {
    static final MetaType TYPE = type("source", Source::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }
}
