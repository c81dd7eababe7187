/*
 * Document error for a per-display relation whose value is not a map from display names to
 * objects.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import unnamed.AbstractProperty;

public class ExpectedStringToObjectMapForPerDisplayRelationshipException extends InvalidDocumentException {
    public ExpectedStringToObjectMapForPerDisplayRelationshipException(AbstractProperty property) {
        super("Expected a map of display names to objects for " + property.getName());
    }
}
