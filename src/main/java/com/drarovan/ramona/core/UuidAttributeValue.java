package com.drarovan.ramona.core;

import unnamed.UuidAttribute;

/**
 * The UUID attribute of one object.
 */
public class UuidAttributeValue extends PropertyBinding {
    public UuidAttributeValue(final ModelObject owner, final UuidAttribute attribute) {
        super(owner, attribute);
    }
}
