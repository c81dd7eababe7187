package com.drarovan.base.serial;

/**
 * The document reader that formats create.
 */
public class DocumentParser extends SerialInput {
    public DocumentParser(final Object document) {
        super(document);
    }
}
