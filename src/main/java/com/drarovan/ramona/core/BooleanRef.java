package com.drarovan.ramona.core;

/**
 * A reference from an object to a boolean value.
 */
public interface BooleanRef extends OwnedObjectValue {
}
