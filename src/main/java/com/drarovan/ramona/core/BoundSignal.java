package com.drarovan.ramona.core;

import unnamed.ValueProperty;

/**
 * A signal of one object.
 */
public class BoundSignal extends GroupBinding {
    public BoundSignal(final ModelObject owner, final ValueProperty signal) {
        super(owner, signal);
    }
}
