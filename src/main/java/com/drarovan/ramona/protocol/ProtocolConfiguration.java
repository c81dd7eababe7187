package com.drarovan.ramona.protocol;

import com.drarovan.base.serial.FileFormat;

/**
 * The settings of a protocol: the format its changes are written in.
 */
public class ProtocolConfiguration {
    private final FileFormat format;

    public ProtocolConfiguration(final FileFormat format) {
        this.format = format;
    }

    public FileFormat getFormat() {
        return format;
    }
}
