package com.drarovan.ramona.core;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The copies made so far, by their originals.
 */
public abstract class DerivedObjectMap {
    private final Map<ModelNode, ModelObject> copies = new IdentityHashMap<>();

    /** The copy of the node, or null. */
    public ModelObject get(final ModelNode node) {
        return copies.get(node);
    }

    public void put(final ModelObject original, final ModelObject copy) {
        copies.put(original, copy);
    }
}
