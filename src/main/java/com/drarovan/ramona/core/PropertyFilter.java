package com.drarovan.ramona.core;

/**
 * Decides which members of an object a listener hears of.
 */
public interface PropertyFilter {
    boolean accepts(unnamed.Definition property, ModelObject parent);
}
