package com.drarovan.ramona.core;

/**
 * The entry of a registered object in its registry: the id the registry gave it.
 */
public class ObjectId {
    private final ObjectRegistry registry;
    private final int id;
    private final ModelObject object;

    ObjectId(final ObjectRegistry registry, final int id, final ModelObject object) {
        this.registry = registry;
        this.id = id;
        this.object = object;
    }

    public ObjectRegistry getRegistry() {
        return registry;
    }

    public int getId() {
        return id;
    }

    public ModelObject getObject() {
        return object;
    }

    /** The name the object is selected by: its path in the tree. */
    public String getName() {
        return object.getPathString();
    }
}
