package com.drarovan.ramona.core;

import unnamed.AbstractProperty;

/**
 * A change of the float array field of an object.
 */
public class FloatArrayEvent extends ValueEvent {
    public FloatArrayEvent(final Object source, final AbstractProperty field) {
        super(source, field);
    }
}
