/*
 * Document error giving the names of the expected and the found signal types when an object's type
 * does not match.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import unnamed.SignalType;

public class UnexpectedObjectTypeException extends InvalidDocumentException {
    public UnexpectedObjectTypeException(SignalType expected, SignalType found) {
        super("Expected an object of type " + expected.getName() + " but found " + found.getName());
    }
}
