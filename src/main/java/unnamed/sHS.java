package unnamed;

import java.util.List;

/** A layer of a device. */
public class sHS {
    private final Device device;

    /** Adds the layer after the device's others. */
    public sHS(final Device device) {
        this.device = device;
        device.getLayers().add(this);
    }

    /** The layers of its device, this one among them. */
    public List<sHS> getLayers() {
        return device.getLayers();
    }
}
