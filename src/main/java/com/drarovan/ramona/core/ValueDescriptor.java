package com.drarovan.ramona.core;

/**
 * The value of a member of an object, seen as describing it.
 */
public interface ValueDescriptor extends ObjectValue {
}
