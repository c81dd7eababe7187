package com.drarovan.base.serial;

/**
 * A document writer, as attribute values are written to it.
 */
public abstract class SerialOutput extends DocumentWriter {
    protected SerialOutput(final Emitter emitter, final boolean compact) {
        super(emitter, compact);
    }
}
