package com.drarovan.ramona.undo;

import com.drarovan.ramona.core.ObjectRegistry;
import com.drarovan.ramona.core.UndoAction;

import java.io.IOException;
import java.io.InputStream;

import unnamed.Serializer;

/**
 * Reads the next step from the history file and applies what its step file holds, while the
 * registry loads. A failure, the end of the history file among them, goes into the error slot and
 * ends the reading.
 */
final class RecoveryStep extends UndoAction {
    private final AbstractDocumentRecovery host;
    private final InputStream input;
    private final UndoContext context;
    private final boolean[] mayRead;
    private final Serializer serializer;
    private final Throwable[] error;

    RecoveryStep(final AbstractDocumentRecovery host, final InputStream input, final UndoContext context,
            final boolean[] mayRead, final Serializer serializer, final Throwable[] error) {
        this.host = host;
        this.input = input;
        this.context = context;
        this.mayRead = mayRead;
        this.serializer = serializer;
        this.error = error;
    }

    @Override
    public void execute(final ObjectRegistry registry) {
        registry.setLoading(true);
        try {
            final UndoStep step = UndoStep.read(input, (UndoSession) context);
            // A step that recorded nothing, or that was undone, has no file.
            if (step.getFile().exists() && !host.replayEntries(step, serializer)) {
                throw new IOException("The undo step " + step.getName() + " cannot be read from " + step.getFile());
            }
        } catch (final Throwable e) {
            error[0] = e;
            mayRead[0] = false;
        } finally {
            registry.setLoading(false);
        }
    }
}
