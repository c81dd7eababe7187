package com.drarovan.ramona.core;

/**
 * What a model path resolves to.
 */
public interface PathTarget {
}
