package com.drarovan.ramona.core;

import unnamed.Definition;
import unnamed.Member;
import unnamed.TypeSchema;

/**
 * A transient view of one member of a model object, its owner.
 */
public abstract class ModelObjectBase extends TransientObject {
    protected final ModelObject owner;

    protected ModelObjectBase(final ModelObject owner) {
        this.owner = owner;
    }

    @Override
    public ModelObject getParent() {
        return owner;
    }

    @Override
    public TypeSchema getSchema() {
        return owner.getSchema();
    }

    /** A view registers as the selection it is, which then follows the registry's objects. */
    @Override
    protected void registerIn(final ObjectRegistry registry) {
        registry.addSelection((SelectableRef) this);
    }

    /** The member this view stands for. */
    public abstract Definition getDefinition();

    /** See {@link #getDefinition()}. */
    public abstract Member getMember();
}
