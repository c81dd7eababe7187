/*
 * Document error quoting the rejected string and the property whose minimum length it misses.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import unnamed.AbstractProperty;

public class StringTooShortException extends InvalidDocumentException {
    public StringTooShortException(AbstractProperty property, String value) {
        super("\"" + value + "\" is too short for " + property.getName());
    }
}
