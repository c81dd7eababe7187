/*
 * An InvalidDocumentException whose only constructor takes the message to report.
 */
package com.drarovan.base.serial;

public class InvalidPropertyIdentifierException extends InvalidDocumentException {
    public InvalidPropertyIdentifierException(String message) {
        super(message);
    }
}
