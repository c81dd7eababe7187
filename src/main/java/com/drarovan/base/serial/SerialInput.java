package com.drarovan.base.serial;

/**
 * A document reader, as attribute values are read from it.
 */
public abstract class SerialInput extends DocumentReader {
    protected SerialInput(final Object document) {
        super(document);
    }
}
