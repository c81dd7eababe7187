package com.drarovan.ramona.core;

import unnamed.MetaType;

/**
 * A node that stands for a model object.
 */
public interface ModelNode extends Node {
    ModelObject self();

    /** The model object this node stands for; see {@link #self()}. */
    default ModelObject getObject() {
        return self();
    }

    MetaType getMetaType();

    boolean isAncestorOf(ModelObject object);

    Connection getParentRelationInfo();
}
