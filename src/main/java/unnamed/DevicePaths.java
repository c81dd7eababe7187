package unnamed;

import java.io.File;
import java.util.UUID;

/**
 * Where device definitions are kept: one file per device, named by its UUID, in the folder the
 * system property {@value #FOLDER_PROPERTY} names, by default the user's own
 * {@code ~/.float/devices}.
 */
public final class DevicePaths {
    public static final String FOLDER_PROPERTY = "float.devices";

    private DevicePaths() {
    }

    public static File getFolder() {
        final String folder = System.getProperty(FOLDER_PROPERTY);
        return folder != null ? new File(folder)
                : new File(System.getProperty("user.home"), ".float" + File.separator + "devices");
    }

    /** The definition file of the device. */
    public static File fileFor(final UUID device) {
        return new File(getFolder(), device + ".device");
    }
}
