package unnamed;

/**
 * The output node of the device it belongs to, which feeds it.
 */
public class DeviceOutputNode extends Vertex {
    static final MetaType TYPE = type("device_output_node", DeviceOutputNode::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    @Override
    public void addToGraph(final ModuleGraph graph, final GraphNode parent, final GraphPhase phase) {
        super.addToGraph(graph, parent, phase);
        if (phase == GraphPhase.CONNECTIONS) {
            graph.addEdgeChecked(parent, this);
        }
    }
}
