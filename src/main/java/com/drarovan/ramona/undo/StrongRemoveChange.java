package com.drarovan.ramona.undo;

import java.io.IOException;
import java.io.InputStream;

/**
 * An object removed from a strong relation, kept as a serialized copy.
 */
public class StrongRemoveChange extends UndoChange {
    public StrongRemoveChange(final String key, final int index, final UndoValue value, final int depth) {
        super(key, index, value, depth);
    }

    public StrongRemoveChange(final InputStream input, final UndoSession handler, final boolean fixAuxIds) throws IOException {
        super(input, handler, fixAuxIds);
    }

    @Override
    public ChangeType getType() {
        return ChangeType.REMOVE_STRONG;
    }
}
