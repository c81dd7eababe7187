package com.drarovan.ramona.core;

import unnamed.AbstractProperty;
import unnamed.ObjectReference;

/**
 * The view of one property of a model object.
 */
public abstract class RelationBase extends ModelObjectBase implements Binding {
    protected RelationBase(final ModelObject owner) {
        super(owner);
    }

    public abstract AbstractProperty getAbstractProperty();

    /** See {@link #getAbstractProperty()}. */
    public ObjectReference getRelationship() {
        return (ObjectReference) getAbstractProperty();
    }
}
