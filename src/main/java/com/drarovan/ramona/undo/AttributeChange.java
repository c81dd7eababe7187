/*
 * Records one attribute edit as a key with an old and a new value, streamed in the order key, old
 * value, new value. Undo and redo do not hold the object. On each call they look up the object,
 * and then its property, through the session by the key, and set the stored value.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.StreamUtils;
import com.drarovan.ramona.core.ModelObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A change of one attribute of one object, known by its key: its old and its new value. Undo and
 * redo set the value through the attribute.
 */
public class AttributeChange extends UndoOperation {
    private final String key;
    private final Object oldValue;
    /**
     * The field is not final: setValue can replace the new value after construction, and redo then
     * applies the replaced value.
     */
    private Object value;

    public AttributeChange(final String key, final Object oldValue, final Object value) {
        this.key = key;
        this.oldValue = oldValue;
        this.value = value;
    }

    /**
     * Reads the fields in the same order that writeFields writes them. Both values go through the
     * overridable readValue, so a subclass decodes them together.
     */
    public AttributeChange(final InputStream input, final UndoSession handler) throws IOException {
        key = StreamUtils.readString(input);
        oldValue = readValue(input, handler);
        value = readValue(input, handler);
    }

    public String getKey() {
        return key;
    }

    public Object getOldValue() {
        return oldValue;
    }

    /** The new value. */
    public Object getValue() {
        return value;
    }

    public void setValue(final Object value) {
        this.value = value;
    }

    @Override
    public ChangeType getType() {
        return ChangeType.CHANGE_ATTRIBUTE;
    }

    protected void writeValue(final OutputStream output, final Object value) throws IOException {
        StreamUtils.writeValue(output, value);
    }

    protected Object readValue(final InputStream input, final UndoSession handler) throws IOException {
        return StreamUtils.readValue(input);
    }

    @Override
    void writeFields(final OutputStream out, final UndoSession session) throws IOException {
        StreamUtils.writeString(out, key);
        writeValue(out, oldValue);
        writeValue(out, value);
    }

    @Override
    void undo(final UndoSession session) throws IOException {
        set(session, oldValue);
    }

    @Override
    void redo(final UndoSession session) throws IOException {
        set(session, value);
    }

    private void set(final UndoSession session, final Object to) throws IOException {
        // The lookups happen at each call, so undo and redo act on whatever object and property
        // the session maps the key to at that moment.
        final ModelObject object = session.objectOf(key);
        session.propertyOf(key, object).setValue(object, to);
    }
}
