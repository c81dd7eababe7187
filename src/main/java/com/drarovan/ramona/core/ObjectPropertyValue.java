package com.drarovan.ramona.core;

/**
 * A property of an object, as getNamedObject gives it.
 */
public interface ObjectPropertyValue {
}
