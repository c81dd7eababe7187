package com.drarovan.ramona.undo;

import java.io.IOException;
import java.io.InputStream;

/**
 * An object inserted into a strong relation, kept by the name the session gave it.
 */
public class StrongPointerChange extends PendingChange {
    public StrongPointerChange(final String key, final int index, final UndoValue value, final int depth) {
        super(key, index, value, depth);
    }

    public StrongPointerChange(final InputStream input, final UndoSession handler, final boolean fixAuxIds) throws IOException {
        super(input, handler, fixAuxIds);
    }

    @Override
    public ChangeType getType() {
        return ChangeType.INSERT_STRONG_POINTER;
    }
}
