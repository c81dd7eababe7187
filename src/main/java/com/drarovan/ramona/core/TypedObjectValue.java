package com.drarovan.ramona.core;

/**
 * The value of a member, seen with its type.
 */
public interface TypedObjectValue extends ObjectValue, TypeDescriptor {
}
