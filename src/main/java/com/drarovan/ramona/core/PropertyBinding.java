package com.drarovan.ramona.core;

import unnamed.AbstractProperty;

/**
 * One property of one object.
 */
public class PropertyBinding implements Binding, ObjectPropertyValue, OwnedObjectValue, TypedObjectValue {
    private final ModelObject owner;
    private final AbstractProperty property;

    public PropertyBinding(final ModelObject owner, final AbstractProperty property) {
        this.owner = owner;
        this.property = property;
    }

    public AbstractProperty getProperty() {
        return property;
    }

    public ModelObject getOwner() {
        return owner;
    }

    /** Sets the property of the object to null, without notifying. */
    public void clear() {
        property.updateValue(owner, null);
    }
}
