package com.drarovan.ramona.core;

import unnamed.ToOneRelationship;

/**
 * The route from an object to the value of a relation that describes it.
 */
public class Route extends ValueType implements ValueDescriptor {
    public Route(final ModelObject owner, final ToOneRelationship relation) {
        super(owner, relation);
    }
}
