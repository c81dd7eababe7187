package com.drarovan.ramona.core;

/**
 * A value member of an object, as getNamedValue gives it.
 */
public interface PropertyValue {
}
