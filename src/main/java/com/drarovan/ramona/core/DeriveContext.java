package com.drarovan.ramona.core;

/**
 * What a copy of objects needs to know besides the copies made so far: the object it started
 * from.
 */
public abstract class DeriveContext {
    private ModelObject root;

    public ModelObject getRoot() {
        return root;
    }

    public void setRoot(final ModelObject root) {
        this.root = root;
    }
}
