package com.drarovan.ramona.undo;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of one node in the order they were done, and how many of them are applied: those can
 * be undone, the others redone.
 */
class UndoHistory {
    private final List<UndoStep> steps = new ArrayList<>();
    private int applied;

    boolean canUndo(final UndoStep step) {
        final int index = steps.indexOf(step);
        return index >= 0 && index < applied;
    }

    /** The step undo takes back next, or null. */
    UndoStep getCurrent() {
        return applied > 0 ? steps.get(applied - 1) : null;
    }

    /** Adds a step just done, in place of the steps that were undone. */
    void add(final UndoStep step) {
        steps.subList(applied, steps.size()).clear();
        steps.add(step);
        applied = steps.size();
    }

    /** The step to undo, which is then no longer applied, or null. */
    UndoStep undo() {
        return applied > 0 ? steps.get(--applied) : null;
    }

    /** The step to redo, which is then applied, or null. */
    UndoStep redo() {
        return applied < steps.size() ? steps.get(applied++) : null;
    }

    void detach(final UndoStep step) {
        steps.remove(step);
    }

    void attach(final UndoStep step) {
        steps.add(step);
    }
}
