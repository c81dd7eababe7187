package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceOutputNode;

/**
 * A device module of the graph: whether its latency is fixed, whether it is bypassed, and its
 * output node.
 */
public interface DeviceModule {
    boolean isFixedLatency();

    boolean isBypassed();

    /** The output node, or null. */
    DeviceOutputNode getDeviceOutput();
}
