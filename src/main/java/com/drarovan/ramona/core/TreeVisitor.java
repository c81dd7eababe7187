package com.drarovan.ramona.core;

/**
 * Visits the nodes of a tree walk and decides where the walk goes.
 */
public interface TreeVisitor {
    void visit(Node node);

    /** Whether the walk goes below the child. */
    boolean acceptChild(ModelObject child);

    /** Whether the walk follows the relation of the parent. */
    boolean acceptReference(unnamed.ObjectReference ref, ModelObject parent);
}
