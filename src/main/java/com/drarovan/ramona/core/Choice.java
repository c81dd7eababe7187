package com.drarovan.ramona.core;

/**
 * One choice of a choice attribute.
 */
public interface Choice {
}
