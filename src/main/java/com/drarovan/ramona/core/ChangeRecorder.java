package com.drarovan.ramona.core;

import com.drarovan.ramona.undo.UndoableChange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Records the changes of the objects under one root, in steps: the changes made between the
 * outermost begin and its end form one step.
 */
public final class ChangeRecorder {
    private static final Map<ModelObject, ChangeRecorder> RECORDERS = new WeakHashMap<>();
    private final List<List<UndoableChange>> steps = new ArrayList<>();
    private List<UndoableChange> step;
    private int depth;

    /** Records the changes under the root from now on. */
    public ChangeRecorder(final ModelObject root) {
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

    /** Opens a step, unless one is open, for the change the event names to the value. */
    public void begin(final ValueEvent event, final Object value) {
        if (depth++ == 0) {
            step = new ArrayList<>();
        }
    }

    /** Adds the change to the open step; a change outside a step is a step of its own. */
    public void record(final UndoableChange change) {
        if (depth > 0) {
            step.add(change);
        } else {
            steps.add(List.of(change));
        }
    }

    /** Closes the step; the outermost end keeps it when it holds a change. */
    public void end() {
        if (--depth == 0 && !step.isEmpty()) {
            steps.add(step);
        }
    }

    /** The recorded steps, oldest first. */
    public List<List<UndoableChange>> getSteps() {
        return steps;
    }
}
