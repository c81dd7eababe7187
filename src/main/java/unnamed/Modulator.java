package unnamed;

/**
 * A module in a modulator chain.
 */
public class Modulator extends NestedModule {
    static final MetaType TYPE = type("modulator", () -> new Modulator(new DeviceNode("", 0)));

    public Modulator(final DeviceNode deviceNode) {
        super(deviceNode);
    }

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    /** See {@link #getDeviceNode()}. */
    public DeviceNode getModule() {
        return getDeviceNode();
    }
}
