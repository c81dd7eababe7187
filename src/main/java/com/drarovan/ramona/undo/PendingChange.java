package com.drarovan.ramona.undo;

import java.io.IOException;
import java.io.InputStream;

/**
 * An item that came into a to-many relation at an index: undo takes it out, redo puts the item the
 * value gives back there again.
 */
public abstract class PendingChange extends UndoChange {
    protected PendingChange(final String key, final int index, final UndoValue value, final int depth) {
        super(key, index, value, depth);
    }

    protected PendingChange(final InputStream input, final UndoSession handler, final boolean fixAuxIds)
            throws IOException {
        super(input, handler, fixAuxIds);
    }

    @Override
    void undo(final UndoSession session) throws IOException {
        remove(session);
    }

    @Override
    void redo(final UndoSession session) throws IOException {
        insert(session);
    }
}
