package com.drarovan.ramona.core;

/**
 * An object of the model as the core model knows it.
 */
public interface ModelEntity extends ModelElement {
}
