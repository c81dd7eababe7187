package com.drarovan.ramona.core;

import java.util.Set;

/**
 * Hears of the objects a registry holds and of the syncs it runs.
 */
public interface RegistryListener {
    void syncStarted(ObjectRegistry registry);

    void syncFinished(ObjectRegistry registry);

    void objectAdded(ObjectRegistry registry, ObjectId objectId);

    void objectCreated(ObjectId objectId, String className, Set referencingObjects, ModelObject object,
            ObjectData stream);

    void objectDeclared(ObjectId objectId, String className, Set listenerIds);

    void objectRemoved(ObjectRegistry registry, ObjectId objectId);

    void referenceChanged(SelectableRef selectable, ObjectId oldValue, ObjectId newValue);
}
