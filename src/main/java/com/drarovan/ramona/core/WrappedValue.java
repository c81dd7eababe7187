package com.drarovan.ramona.core;

import unnamed.Reader;
import unnamed.ValueListenerSupport;

/**
 * The cell of a value that is not a property: the readers added to it hear of its changes.
 */
public class WrappedValue implements ValueCell, StateCell, Observable {
    private final ValueListenerSupport listeners = new ValueListenerSupport();

    @Override
    public void addListener(final Reader listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(final Reader listener) {
        listeners.removeListener(listener);
    }

    /** Tells the readers that the value changed from the old one. */
    public void fire(final Object value, final Object oldValue) {
        listeners.fireValueChanged(this, value, oldValue);
    }
}
