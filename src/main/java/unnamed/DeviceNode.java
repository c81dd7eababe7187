package unnamed;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DeviceModule;

/**
 * A device: its latency counts on every path through it, and the graph hands it the compensation
 * it gets. Its output node, when it has one, is a child.
 */
public class DeviceNode extends ProcessNode implements LatencyDevice, LatencyAware, CompensationVertex, DeviceModule,
        Device {
    static final MetaType TYPE = type("device_node", () -> new DeviceNode("", 0));

    private final int latency;
    private boolean fixedLatency;
    private boolean bypassed;
    private int compensation;

    public DeviceNode(final String name, final int latency) {
        super(name);
        this.latency = latency;
    }

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    @Override
    public int getOwnLatency() {
        return latency;
    }

    /** Whether the device's latency cannot be compensated, as that of outboard gear. */
    @Override
    public boolean isFixedLatency() {
        return fixedLatency;
    }

    public void setFixedLatency(final boolean fixedLatency) {
        this.fixedLatency = fixedLatency;
    }

    @Override
    public boolean isBypassed() {
        return bypassed;
    }

    public void setBypassed(final boolean bypassed) {
        this.bypassed = bypassed;
    }

    @Override
    public DeviceOutputNode getDeviceOutput() {
        return (DeviceOutputNode) child(DeviceOutputNode.class);
    }

    @Override
    public void applyLatency(final ModuleGraph graph, final int latency, final int compensation) {
        this.compensation = compensation;
    }

    /** The compensation the graph handed the device last. */
    @Override
    public int getCount() {
        return compensation;
    }
}
