package com.drarovan.ramona.undo;

import java.io.IOException;
import java.io.InputStream;

/**
 * An owned child inserted into a strong relation, kept as a serialized copy.
 */
public class StrongInsertChange extends PendingChange {
    public StrongInsertChange(final String key, final int index, final UndoValue value, final int depth) {
        super(key, index, value, depth);
    }

    public StrongInsertChange(final InputStream input, final UndoSession handler, final boolean fixAuxIds) throws IOException {
        super(input, handler, fixAuxIds);
    }

    @Override
    public ChangeType getType() {
        return ChangeType.INSERT_STRONG;
    }
}
