/*
 * A malformed document, like one that ends early; the message is optional.
 */
package com.drarovan.base.serial;

public class InvalidDocumentException extends SerializationException {
    public InvalidDocumentException() {
    }

    public InvalidDocumentException(String message) {
        super(message);
    }
}
