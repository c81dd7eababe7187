/*
 * Document error whose message names the property for which a null value is rejected.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import unnamed.AbstractProperty;

public class NullValueNotAllowedException extends InvalidDocumentException {
    public NullValueNotAllowedException(AbstractProperty property) {
        super("A null value is not allowed for " + property.getName());
    }
}
