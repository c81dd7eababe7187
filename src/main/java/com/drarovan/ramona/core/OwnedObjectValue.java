package com.drarovan.ramona.core;

/**
 * The value of a member, seen from the object that owns it.
 */
public interface OwnedObjectValue extends ObjectValue {
}
