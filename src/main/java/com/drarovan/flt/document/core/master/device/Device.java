package com.drarovan.flt.document.core.master.device;

/**
 * A device, under its name.
 */
public interface Device {
    String getName();
}
