package com.drarovan.flt.document.core.iface;

import unnamed.DeviceNode;

/**
 * A module that a {@link Manageable} one manages.
 */
public interface Managed {
    DeviceNode getDeviceNode();
}
