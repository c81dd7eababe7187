package com.drarovan.base.serial;

/**
 * The document writer that formats create.
 */
public class DocumentGenerator extends SerialOutput {
    public DocumentGenerator(final Emitter emitter, final boolean compact) {
        super(emitter, compact);
    }
}
