package unnamed;

import com.drarovan.ramona.core.CoreDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host program that runs a session's devices: it keeps the devices attached to
 * it, in order.
 */
public class SessionHost {
    private final List<CoreDevice> devices = new ArrayList<>();

    public void attachDevice(final CoreDevice device) {
        devices.add(device);
    }

    public List<CoreDevice> getDevices() {
        return devices;
    }
}
