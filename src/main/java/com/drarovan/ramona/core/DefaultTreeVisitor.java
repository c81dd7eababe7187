package com.drarovan.ramona.core;

import unnamed.ObjectReference;

/**
 * A tree visitor that walks the whole tree and checks each object's invariants.
 */
public class DefaultTreeVisitor implements TreeVisitor {
    @Override
    public void visit(final Node node) {
        ((ModelObject) node).checkInvariants();
    }

    @Override
    public boolean acceptChild(final ModelObject child) {
        return true;
    }

    @Override
    public boolean acceptReference(final ObjectReference ref, final ModelObject parent) {
        return true;
    }
}
