package unnamed;

/**
 * A module that holds devices, with a device node of its own; a fixed-latency device node makes
 * everything inside the module fixed.
 */
public class NestedModule extends GraphNode {
    static final MetaType TYPE = type("nested_module", () -> new NestedModule(new DeviceNode("", 0)));

    private final DeviceNode deviceNode;

    public NestedModule(final DeviceNode deviceNode) {
        this.deviceNode = add(deviceNode);
    }

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    public DeviceNode getDeviceNode() {
        return deviceNode;
    }
}
