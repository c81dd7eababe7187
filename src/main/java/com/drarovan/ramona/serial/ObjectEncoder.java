package com.drarovan.ramona.serial;

import com.drarovan.base.serial.FileFormat;
import com.drarovan.ramona.core.ModelObject;

/**
 * A write of objects, as attribute values are written in it.
 */
public abstract class ObjectEncoder extends SerializationSession {
    protected ObjectEncoder(final ModelObject root) {
        super(root);
    }

    /** The format objects are encoded in. */
    public FileFormat getEncodingFormat() {
        return DefaultFormat.get();
    }
}
