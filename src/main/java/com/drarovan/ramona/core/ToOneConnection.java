/*
 * Presents one owner's to-one relation as a list of zero or one item: count is 0 when the relation
 * is empty for the owner and 1 otherwise.
 */
package com.drarovan.ramona.core;

import unnamed.ObjectReference;
import unnamed.ToOneRelationship;

/**
 * The link from an object to the item of one of its to-one relations.
 */
public class ToOneConnection extends Connection {
    private final ToOneRelationship relation;

    public ToOneConnection(final ModelObject owner, final ToOneRelationship relation) {
        super(owner);
        this.relation = relation;
    }

    @Override
    public ObjectReference getTarget() {
        return relation;
    }

    @Override
    public int count() {
        return relation.isEmpty(owner) ? 0 : 1;
    }

    @Override
    public int indexOf(final Node child) {
        // The check compares identity: the child is at index 0 only when it is the very item the
        // relation holds; otherwise the result is -1.
        return child == relation.getItem(owner) ? 0 : -1;
    }

    @Override
    public Node getItem(final int index) {
        return relation.getChildAt(owner, index);
    }
}
