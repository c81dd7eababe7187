package com.drarovan.flt.document.core.master.device;

import java.io.File;
import java.io.IOException;

/**
 * Thrown when a device has no definition file.
 */
public class DeviceNotFoundException extends IOException {
    public DeviceNotFoundException(final File file) {
        super("no device definition at " + file);
    }
}
