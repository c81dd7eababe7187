/*
 * Document error quoting the rejected string and the property whose length limit it exceeds.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import unnamed.AbstractProperty;

public class StringTooLongException extends InvalidDocumentException {
    public StringTooLongException(AbstractProperty property, String value) {
        super("\"" + value + "\" is too long for " + property.getName());
    }
}
