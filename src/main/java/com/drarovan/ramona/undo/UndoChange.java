package com.drarovan.ramona.undo;

import com.drarovan.base.io.StreamUtils;
import com.drarovan.ramona.core.ModelEdits;
import com.drarovan.ramona.core.ModelObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.ToManyRelationship;

/**
 * An item that left a to-many relation at an index, known by the key of the relation: undo puts
 * the item the value gives back there, redo takes it out again. The lock depth the item had is
 * kept with it.
 */
public abstract class UndoChange extends UndoOperation {
    private final String key;
    private final int index;
    private final UndoValue value;
    private final int depth;

    protected UndoChange(final String key, final int index, final UndoValue value, final int depth) {
        this.key = key;
        this.index = index;
        this.value = value;
        this.depth = depth;
    }

    protected UndoChange(final InputStream input, final UndoSession handler, final boolean fixAuxIds)
            throws IOException {
        key = StreamUtils.readString(input);
        index = StreamUtils.readInt(input);
        depth = StreamUtils.readInt(input);
        value = UndoValue.read(input, handler);
    }

    @Override
    void writeFields(final OutputStream out, final UndoSession session) throws IOException {
        StreamUtils.writeString(out, key);
        StreamUtils.writeInt(out, index);
        StreamUtils.writeInt(out, depth);
        UndoValue.write(out, value, session);
    }

    @Override
    void undo(final UndoSession session) throws IOException {
        insert(session);
    }

    @Override
    void redo(final UndoSession session) throws IOException {
        remove(session);
    }

    final void insert(final UndoSession session) throws IOException {
        final ModelObject owner = session.objectOf(key);
        ModelEdits.insert(owner, (ToManyRelationship) session.propertyOf(key, owner), index, value.resolve(session));
    }

    /** A removed item that the value names keeps the name, for a later step of a fresh session. */
    final void remove(final UndoSession session) throws IOException {
        final ModelObject owner = session.objectOf(key);
        final ToManyRelationship relation = (ToManyRelationship) session.propertyOf(key, owner);
        if (value instanceof PointerValue) {
            ((PointerValue) value).bind(session, (ModelObject) relation.getItems(owner).get(index));
        }
        ModelEdits.remove(owner, relation, index);
    }
}
