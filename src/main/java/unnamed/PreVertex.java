package unnamed;

/**
 * A track's input node, where its signal starts.
 */
public class PreVertex extends Vertex {
    static final MetaType TYPE = type("pre_vertex", PreVertex::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }
}
