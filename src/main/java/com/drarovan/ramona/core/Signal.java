package com.drarovan.ramona.core;

/**
 * A member of an object seen as something it can fire.
 */
public interface Signal {
}
