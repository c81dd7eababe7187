/*
 * Marks a removal from a weak relation, stored as REMOVE_WEAK so UndoOperation.read rebuilds this
 * class. UndoChange makes undo reinsert the item at its index and redo remove it.
 */
package com.drarovan.ramona.undo;

import java.io.IOException;
import java.io.InputStream;

/**
 * An object removed from a weak relation.
 */
public class WeakRemoveChange extends UndoChange {
    public WeakRemoveChange(final String key, final int index, final UndoValue value, final int depth) {
        super(key, index, value, depth);
    }

    public WeakRemoveChange(final InputStream input, final UndoSession handler, final boolean fixAuxIds) throws IOException {
        super(input, handler, fixAuxIds);
    }

    @Override
    public ChangeType getType() {
        return ChangeType.REMOVE_WEAK;
    }
}
