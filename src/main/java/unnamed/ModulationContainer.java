package unnamed;

/**
 * The modulation of a device: its modulator chains. The graph looks up latencies it could not
 * work out inside it from neighbouring vertices.
 */
public class ModulationContainer extends GraphNode {
    static final MetaType TYPE = type("modulation_container", ModulationContainer::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }
}
