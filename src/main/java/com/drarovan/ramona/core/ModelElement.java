package com.drarovan.ramona.core;

/**
 * A model object as seen by the tree operations.
 */
public interface ModelElement extends ModelNode {
    boolean isDescendantOf(ModelElement ancestor);

    ModelElement cloneElement();
}
