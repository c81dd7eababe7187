package com.drarovan.ramona.undo;

import com.drarovan.base.io.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One recorded change of a document, undone and redone through the session, and stored in a step
 * file as its type and its fields.
 */
public abstract class UndoOperation {
    public abstract ChangeType getType();

    /** Whether the operation may merge with its neighbours. */
    protected boolean isMergeable() {
        return false;
    }

    /** See {@link #isMergeable()}. */
    protected boolean allowsMerge() {
        return isMergeable();
    }

    abstract void undo(UndoSession session) throws IOException;

    abstract void redo(UndoSession session) throws IOException;

    /** Applies the change to the context's document again, as redo does. */
    void apply(final UndoContext context) throws IOException {
        redo((UndoSession) context);
    }

    void write(final OutputStream out, final UndoSession session) throws IOException {
        StreamUtils.writeInt(out, getType().ordinal());
        writeFields(out, session);
    }

    abstract void writeFields(OutputStream out, UndoSession session) throws IOException;

    /** Reads the next operation; the context is the session of the step file. */
    static UndoOperation read(final InputStream in, final UndoContext context, final boolean reverse)
            throws IOException {
        final UndoSession session = (UndoSession) context;
        final int type = StreamUtils.readInt(in);
        if (type < 0 || type >= ChangeType.values().length) {
            throw new IOException("Unknown undo operation " + type);
        }
        switch (ChangeType.values()[type]) {
            case CHANGE_ATTRIBUTE: return new AttributeChange(in, session);
            case CHANGE_INT64_ARRAY_ATTRIBUTE: return new LongArrayAttributeChange(in, session);
            case INSERT_STRONG: return new StrongInsertChange(in, session, false);
            case INSERT_STRONG_POINTER: return new StrongPointerChange(in, session, false);
            case INSERT_WEAK: return new WeakPointerChange(in, session, false);
            case REATTACH_SUB_HIERARCHY: return new SubHierarchyReattachChange(in, session, false);
            case REMOVE_STRONG: return new StrongRemoveChange(in, session, false);
            case REMOVE_WEAK: return new WeakRemoveChange(in, session, false);
            case CHANGE_REFERENCE: return new ReferenceChange(in, session);
            case CLEAR_REFERENCE: return new ClearReferenceChange(in, session);
            default: return new MoveItemUndoEntry(in, session);
        }
    }
}
