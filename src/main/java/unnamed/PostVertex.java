package unnamed;

/**
 * A track's output node, which feeds the track it belongs to.
 */
public class PostVertex extends Vertex {
    static final MetaType TYPE = type("post_vertex", PostVertex::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    @Override
    protected boolean feedsParent() {
        return true;
    }
}
