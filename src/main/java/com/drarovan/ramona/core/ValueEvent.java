package com.drarovan.ramona.core;

import unnamed.AbstractProperty;

import java.util.EventObject;

/**
 * A change of the field of an object, its source.
 */
public class ValueEvent extends EventObject {
    private final AbstractProperty field;

    public ValueEvent(final Object source, final AbstractProperty field) {
        super(source);
        this.field = field;
    }

    public AbstractProperty getField() {
        return field;
    }
}
