package com.drarovan.ramona.core;

/**
 * The value of a member of an object.
 */
public interface ObjectValue {
}
