package unnamed;

import java.util.List;

/** A layer of a device. */
public class DeviceLayer {
    private final Device device;

    /** Adds the layer after the device's others. */
    public DeviceLayer(final Device device) {
        this.device = device;
        device.getLayers().add(this);
    }

    /** The layers of its device, this one among them. */
    public List<DeviceLayer> getLayers() {
        return device.getLayers();
    }
}
