package com.drarovan.ramona.undo;

import com.drarovan.base.io.StreamUtils;
import com.drarovan.ramona.core.ModelObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * How an undo operation keeps an object it needs again: stored as its kind and then its own fields.
 * A value gives the object back through {@link #resolve(UndoSession)}, which a kind answers either
 * there or in {@link #restore(UndoContext)}.
 */
abstract class UndoValue {
    protected UndoValue() {
    }

    /** Reads the fields all values have: none besides the kind, which {@link #read} has read. */
    protected UndoValue(final InputStream input, final UndoContext context) {
    }

    public abstract ValueKind getKind();

    public ModelObject resolve(final UndoSession context) throws UnresolvableValueException {
        return restore(context);
    }

    public ModelObject restore(final UndoContext context) {
        throw new UnsupportedOperationException(getKind() + " values are resolved by name");
    }

    protected void writeTo(final OutputStream output, final UndoContext context) throws IOException {
        writeBody(output, (UndoSession) context);
    }

    protected void writeBody(final OutputStream output, final UndoSession context) throws IOException {
    }

    /** A value that finds the object again: by its path from the root while it is in the document. */
    static UndoValue create(final ModelObject object, final UndoSession session) {
        final boolean inDocument = object.getRoot() == session.getRoot();
        return new PointerValue(inDocument ? session.pathOf(object, session.getRoot()) : session.idOf(object));
    }

    /** Writes the value, which may be null. */
    static void write(final OutputStream out, final UndoValue value, final UndoSession session) throws IOException {
        StreamUtils.writeInt(out, value == null ? -1 : value.getKind().ordinal());
        if (value != null) {
            value.writeTo(out, session);
        }
    }

    static UndoValue read(final InputStream in, final UndoContext context) throws IOException {
        final int kind = StreamUtils.readInt(in);
        if (kind == -1) {
            return null;
        }
        return kind == ValueKind.POINTER.ordinal() ? new PointerValue(in, (UndoSession) context)
                : new SerializedDocumentUndoEntry(in, context);
    }
}
