package com.drarovan.ramona.core;

import unnamed.ValueBase;

/**
 * The view of one attribute of a model object, giving access to its value.
 */
public abstract class ValueNode extends RelationBase implements PropertyValue {
    protected ValueNode(final ModelObject owner) {
        super(owner);
    }

    public abstract ValueBase getValueBase();

    public Object getValue() {
        return getValueBase().getValue(owner);
    }

    /** Sets the value, with notification. */
    public void setValue(final Object value) {
        getValueBase().setValue(owner, value);
    }

    /** Sets the value without the checks of {@link #setValue(Object)}. */
    public void writeValue(final Object value) {
        getValueBase().setValueUnchecked(owner, value);
    }
}
