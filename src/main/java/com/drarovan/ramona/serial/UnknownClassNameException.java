/*
 * Document error for a class name that cannot be matched, carrying the caller's message.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

public class UnknownClassNameException extends InvalidDocumentException {
    public UnknownClassNameException(String message) {
        super(message);
    }
}
