package com.drarovan.ramona.core;

/**
 * A reference from an object to a value.
 */
public interface ValueReference extends ObjectValue {
}
