package com.drarovan.ramona.core;

import unnamed.ToOneRelationship;

/**
 * The link from an object to the value of one of its to-one relations.
 */
public class ValueType extends ToOneConnection {
    public ValueType(final ModelObject owner, final ToOneRelationship relation) {
        super(owner, relation);
    }
}
