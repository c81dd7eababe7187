package com.drarovan.ramona.core;

/**
 * A member of an object seen as the type of its value.
 */
public interface TypeDescriptor {
}
