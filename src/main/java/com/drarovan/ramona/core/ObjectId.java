package com.drarovan.ramona.core;

import java.util.Set;
import java.util.UUID;

/**
 * The entry of a registered object in its registry: the id the registry gave it.
 */
public class ObjectId {
    private final ObjectRegistry registry;
    private final int id;
    private final ModelObject object;
    /** The UUID undo knows the node by, or null before it is asked for. */
    String uuid;
    private boolean changed;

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

    public String getUuid() {
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            registry.byUuid.put(uuid, this);
        }
        return uuid;
    }

    /** Whether the object is still registered, or the node is one of the given ones. */
    public boolean isActive(final Set<ObjectId> readOnlyActiveNodes) {
        return readOnlyActiveNodes.contains(this) || object != null && object.objectId == this;
    }

    /** Notes that undo or redo changed the node. */
    public void markChanged() {
        changed = true;
    }

    /** The name the object is selected by: its path in the tree. */
    public String getName() {
        return object.getPathString();
    }
}
