/*
 * Implements every RegistryListener callback as an empty method. A test subclass then overrides
 * only the callback it checks and ignores sync, add, create, declare and remove events.
 */
package com.drarovan.ramona.core;

import java.util.Set;

/** Hears nothing; tests override what they listen for. */
class RegistryListenerAdapter implements RegistryListener {
    @Override
    public void syncStarted(final ObjectRegistry registry) {
    }

    @Override
    public void syncFinished(final ObjectRegistry registry) {
    }

    @Override
    public void objectAdded(final ObjectRegistry registry, final ObjectId objectId) {
    }

    /**
     * The Set parameters are raw, matching the interface signature being overridden.
     */
    @Override
    public void objectCreated(final ObjectId objectId, final String className, final Set referencingObjects,
            final ModelObject object, final ObjectData stream) {
    }

    @Override
    public void objectDeclared(final ObjectId objectId, final String className, final Set listenerIds) {
    }

    @Override
    public void objectRemoved(final ObjectRegistry registry, final ObjectId objectId) {
    }

    /**
     * ModelObjectTest overrides this to record each selection change as an old and new id pair.
     */
    @Override
    public void referenceChanged(final SelectableRef selectable, final ObjectId oldValue, final ObjectId newValue) {
    }
}
