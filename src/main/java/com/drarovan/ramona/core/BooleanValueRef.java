package com.drarovan.ramona.core;

import unnamed.BooleanProperty;

/**
 * The reference from an object to the value of one of its boolean properties.
 */
public class BooleanValueRef extends PropertyBinding implements BooleanRef, TypedReference, ValueReference {
    public BooleanValueRef(final ModelObject owner, final BooleanProperty property) {
        super(owner, property);
    }
}
