/*
 * Wraps one call that appends an undo step to its stack in a Runnable, so the append can be
 * scheduled to run later.
 */
package com.drarovan.ramona.undo;

/**
 * Appends a step to the history file.
 */
final class AppendStepTask implements Runnable {
    private final UndoStack stack;
    private final UndoStep step;

    AppendStepTask(final UndoStack stack, final UndoStep step) {
        this.stack = stack;
        this.step = step;
    }

    @Override
    public void run() {
        stack.appendStep(step);
    }
}
