package com.drarovan.ramona.core;

/**
 * A list member of an object, as getNamedList gives it.
 */
public interface ListPropertyValue {
}
