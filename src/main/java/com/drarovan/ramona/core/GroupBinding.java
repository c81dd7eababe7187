/*
 * Holds a model object together with one item group, fixing both when the binding is built.
 */
package com.drarovan.ramona.core;

import unnamed.ItemGroup;

/**
 * A function-like member of one object.
 */
public class GroupBinding implements Binding {
    private final ModelObject owner;
    private final ItemGroup group;

    public GroupBinding(final ModelObject owner, final ItemGroup group) {
        this.owner = owner;
        this.group = group;
    }
}
