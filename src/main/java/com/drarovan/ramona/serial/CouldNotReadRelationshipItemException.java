/*
 * Wraps the failure to read one relation item, keeping it as the cause and placing its message
 * after the property name.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import unnamed.AbstractProperty;

public class CouldNotReadRelationshipItemException extends InvalidDocumentException {
    public CouldNotReadRelationshipItemException(AbstractProperty property, Throwable cause) {
        super("Could not read an item of " + property.getName() + ": " + cause.getMessage());
        initCause(cause);
    }
}
