package com.drarovan.ramona.core;

/**
 * A value made of several parts.
 */
public interface CompoundValue extends ObjectValue {
}
