package com.drarovan.ramona.core;

/**
 * A reference from an object to a value, seen with its type.
 */
public interface TypedReference extends TypedObjectValue {
}
