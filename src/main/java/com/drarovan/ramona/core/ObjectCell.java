package com.drarovan.ramona.core;

/**
 * The cell holding an object that a member gives an object.
 */
public interface ObjectCell {
}
