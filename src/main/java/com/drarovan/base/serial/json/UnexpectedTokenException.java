/*
 * An InvalidDocumentException whose single constructor passes the caller's message straight to the
 * superclass constructor.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.InvalidDocumentException;

public class UnexpectedTokenException extends InvalidDocumentException {
    public UnexpectedTokenException(String message) {
        super(message);
    }
}
