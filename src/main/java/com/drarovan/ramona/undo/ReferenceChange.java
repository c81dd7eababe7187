/*
 * Keeps a to-one relation change as a key plus old and new values, and writes and reads them in
 * that order. Undo and redo both go through set, which finds the owner and relation from the key
 * anew on each call.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.StreamUtils;
import com.drarovan.ramona.core.ModelEdits;
import com.drarovan.ramona.core.ModelObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.ToOneRelationship;

/**
 * A change of a to-one relation, known by its key: undo sets the object the old value gives back,
 * redo the one the new value gives back; a null value clears the relation.
 */
public class ReferenceChange extends UndoOperation {
    private final String key;
    private final UndoValue oldValue;
    private final UndoValue value;

    public ReferenceChange(final String key, final UndoValue oldValue, final UndoValue value) {
        this.key = key;
        this.oldValue = oldValue;
        this.value = value;
    }

    public ReferenceChange(final InputStream is, final UndoContext ctx) throws IOException {
        // The read order must match writeFields: key, old value, new value. Changing one side
        // alone shifts every later field.
        key = StreamUtils.readString(is);
        oldValue = UndoValue.read(is, ctx);
        value = UndoValue.read(is, ctx);
    }

    /**
     * getType returns this, so a subclass overrides it and keeps the same fields.
     * ClearReferenceChange does this to be stored as CLEAR_REFERENCE.
     */
    public ChangeType getOperation() {
        return ChangeType.CHANGE_REFERENCE;
    }

    @Override
    public ChangeType getType() {
        return getOperation();
    }

    @Override
    void writeFields(final OutputStream out, final UndoSession session) throws IOException {
        StreamUtils.writeString(out, key);
        UndoValue.write(out, oldValue, session);
        UndoValue.write(out, value, session);
    }

    @Override
    void undo(final UndoSession session) throws IOException {
        set(session, oldValue);
    }

    @Override
    void redo(final UndoSession session) throws IOException {
        set(session, value);
    }

    private void set(final UndoSession session, final UndoValue to) throws IOException {
        // objectOf resolves the key up to its last colon and throws UnresolvableValueException if
        // nothing has that name. The property is the rest, so "0:parent" means the root's parent
        // relation.
        final ModelObject owner = session.objectOf(key);
        ModelEdits.setReference(owner, (ToOneRelationship) session.propertyOf(key, owner),
                to == null ? null : to.resolve(session));
    }
}
