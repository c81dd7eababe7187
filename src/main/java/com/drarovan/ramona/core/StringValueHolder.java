package com.drarovan.ramona.core;

import unnamed.StringProperty;

/**
 * The string value of an attribute of an object.
 */
public class StringValueHolder extends AttributeHolder {
    public StringValueHolder(final ModelObject owner, final StringProperty attribute) {
        super(owner, attribute);
    }
}
