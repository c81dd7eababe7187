/*
 * Reference change reporting operation MOVE_ITEM_INTO and mergeable; built from a key, an old
 * value and a pointer value, or read from a stream with an undo context.
 */
package com.drarovan.ramona.undo;

import java.io.IOException;
import java.io.InputStream;

public class MoveItemUndoEntry extends ReferenceChange {


    public MoveItemUndoEntry(final String key, final UndoValue oldValue, final PointerValue value) {
        super(key, oldValue, value);
    }

    public MoveItemUndoEntry(final InputStream is, final UndoContext ctx) throws IOException {
        super(is, ctx);
    }

    @Override
    public ChangeType getOperation() {
        return ChangeType.MOVE_ITEM_INTO;
    }

    @Override
    protected boolean isMergeable() {
        return true;
    }

}
