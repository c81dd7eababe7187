/*
 * Document error for an object that already has a parent, using the object's string form in its
 * message.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ModelObject;

public class ObjectAlreadyOwnedBySomeoneElseException extends InvalidDocumentException {
    public ObjectAlreadyOwnedBySomeoneElseException(ModelObject object) {
        super(object + " already has a parent");
    }
}
