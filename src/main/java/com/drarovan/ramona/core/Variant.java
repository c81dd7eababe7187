package com.drarovan.ramona.core;

/**
 * A member of an object seen as one of the values it can take.
 */
public interface Variant {
}
