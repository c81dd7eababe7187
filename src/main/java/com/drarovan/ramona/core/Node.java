package com.drarovan.ramona.core;

import java.util.List;

import unnamed.TypeSchema;

/**
 * A node of an object tree.
 */
public interface Node {
    TypeSchema getSchema();

    List getChildren(String filter);

    /** One Connection per relation of the node's type. */
    List getAllRelations();

    /** The nearest ancestor, not counting this node, that is an instance of the type, or null. */
    Object getAncestorOfType(Class type);

    ModelObject getParent();
}
