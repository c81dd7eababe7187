package unnamed;

/**
 * A sidechain input of the device it belongs to, which it feeds.
 */
public class SidechainInput extends Vertex {
    static final MetaType TYPE = type("sidechain_input", SidechainInput::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    @Override
    protected boolean feedsParent() {
        return true;
    }
}
