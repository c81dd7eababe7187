/*
 * Document error whose message names the property and the unknown object id it refers to.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import unnamed.AbstractProperty;

public class BadObjectReferenceException extends InvalidDocumentException {
    public BadObjectReferenceException(AbstractProperty property, int objectId) {
        super(property.getName() + " refers to unknown object " + objectId);
    }
}
