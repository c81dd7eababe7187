package com.drarovan.ramona.undo;

import java.io.IOException;
import java.io.InputStream;

/**
 * A strong to-one relation cleared of an object that was no child of it.
 */
public class ClearReferenceChange extends ReferenceChange {
    public ClearReferenceChange(final String key, final PointerValue oldValue) {
        super(key, oldValue, null);
    }

    public ClearReferenceChange(final InputStream is, final UndoContext ctx) throws IOException {
        super(is, ctx);
    }

    @Override
    public ChangeType getOperation() {
        return ChangeType.CLEAR_REFERENCE;
    }
}
