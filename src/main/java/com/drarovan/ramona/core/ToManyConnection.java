/*
 * Answers count, index and item lookups for one owner's to-many relation by passing the owner to
 * the relation. indexOf searches the relation's item list with List.indexOf, so it matches by
 * equals and gives -1 when the child is absent.
 */
package com.drarovan.ramona.core;

import unnamed.ObjectReference;
import unnamed.ToManyRelationship;

/**
 * The link from an object to the items of one of its to-many relations.
 */
public class ToManyConnection extends Connection implements ListPropertyValue {
    private final ToManyRelationship relation;

    public ToManyConnection(final ModelObject owner, final ToManyRelationship relation) {
        super(owner);
        this.relation = relation;
    }

    @Override
    public ObjectReference getTarget() {
        return relation;
    }

    @Override
    public int count() {
        return relation.size(owner);
    }

    @Override
    public int indexOf(final Node child) {
        return relation.getItems(owner).indexOf(child);
    }

    @Override
    public Node getItem(final int index) {
        return relation.getChildAt(owner, index);
    }
}
