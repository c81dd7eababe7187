package com.drarovan.ramona.core;

/**
 * The cell holding the state of a member of an object.
 */
public interface StateCell {
}
