package com.drarovan.ramona.undo;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import unnamed.Assertions;

/**
 * Writes the history file anew with the steps. The stack's append stream writes at the end of the
 * file, so later steps follow these.
 */
final class RewriteStepsTask implements Runnable {
    private final UndoStack stack;
    private final List steps;

    RewriteStepsTask(final UndoStack stack, final List steps) {
        this.stack = stack;
        this.steps = steps;
    }

    @Override
    public void run() {
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(stack.getFile()))) {
            for (final Object step : steps) {
                ((UndoStep) step).write(out);
            }
        } catch (final IOException e) {
            Assertions.handler.handle(e);
        }
    }
}
