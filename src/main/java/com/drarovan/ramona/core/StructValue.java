package com.drarovan.ramona.core;

/**
 * A compound value with named parts.
 */
public interface StructValue extends CompoundValue {
}
