package com.drarovan.ramona.core;

import unnamed.ToOneRelationship;

/**
 * The reference from an object to the item of one of its to-one relations.
 */
public class ReferenceValueHolder extends ValueType implements TypedReference, ValueReference {
    public ReferenceValueHolder(final ModelObject owner, final ToOneRelationship relation) {
        super(owner, relation);
    }
}
