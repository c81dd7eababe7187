package com.drarovan.ramona.core;

import java.util.Map;
import java.util.WeakHashMap;

import unnamed.AbstractProperty;

/**
 * Records the changes of the objects under one root: the undo session that records the document
 * records them into its current step.
 */
public abstract class ChangeRecorder {
    private static final Map<ModelObject, ChangeRecorder> RECORDERS = new WeakHashMap<>();

    /** Records the changes under the root from now on. */
    protected ChangeRecorder(final ModelObject root) {
        synchronized (RECORDERS) {
            RECORDERS.put(root, this);
        }
    }

    /** The recorder of the object's root, or null when none records it. */
    public static ChangeRecorder forObject(final ModelObject object) {
        synchronized (RECORDERS) {
            return RECORDERS.get(object.getRoot());
        }
    }

    /** Records no more changes. */
    protected void stopRecording() {
        synchronized (RECORDERS) {
            RECORDERS.values().remove(this);
        }
    }

    /** Opens the change the event names to the value; its changes go to the current step all the same. */
    public void begin(final ValueEvent event, final Object value) {
    }

    /** Closes what {@link #begin} opened. */
    public void end() {
    }

    /** Records that the field of the object changes to the value; the field still holds the old one. */
    public abstract void record(AbstractProperty field, ModelObject object, Object value);
}
