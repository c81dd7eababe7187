package com.drarovan.ramona.core;

import unnamed.ItemGroup;

/**
 * The view of one function-like member of a model object.
 */
public abstract class AbstractWrapper extends ModelObjectBase {
    private final ItemGroup group;

    protected AbstractWrapper(final ModelObject owner, final ItemGroup group) {
        super(owner);
        this.group = group;
    }

    public ItemGroup getItemGroup() {
        return group;
    }
}
