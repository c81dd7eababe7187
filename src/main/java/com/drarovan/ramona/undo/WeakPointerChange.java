/*
 * Marks an insertion into a weak relation, stored as INSERT_WEAK so UndoOperation.read rebuilds
 * this class. PendingChange makes undo remove the item at its index and redo insert it.
 */
package com.drarovan.ramona.undo;

import java.io.IOException;
import java.io.InputStream;

/**
 * An object inserted into a weak relation.
 */
public class WeakPointerChange extends PendingChange {
    public WeakPointerChange(final String key, final int index, final UndoValue value, final int depth) {
        super(key, index, value, depth);
    }

    public WeakPointerChange(final InputStream input, final UndoSession handler, final boolean fixAuxIds) throws IOException {
        super(input, handler, fixAuxIds);
    }

    @Override
    public ChangeType getType() {
        return ChangeType.INSERT_WEAK;
    }
}
