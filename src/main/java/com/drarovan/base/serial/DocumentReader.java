package com.drarovan.base.serial;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;

/**
 * Reads a document that its format has decoded into the tree {@link DocumentWriter} describes.
 * The reader goes through the values in order; objects, maps and lists are entered and left.
 */
public abstract class DocumentReader {
    /** The values of one level still to be read. */
    private static final class Frame {
        final List<Object> values;
        final boolean implicit;
        int next;

        Frame(final List<Object> values, final boolean implicit) {
            this.values = values;
            this.implicit = implicit;
        }

        boolean atEnd() {
            return next == values.size();
        }
    }

    private final Deque<Frame> frames = new ArrayDeque<>();
    private int objectId;

    protected DocumentReader(final Object document) {
        frames.push(new Frame(new ArrayList<>(Collections.singletonList(document)), false));
    }

    private Frame frame() {
        while (frames.peek().implicit && frames.peek().atEnd()) {
            frames.pop();
        }
        return frames.peek();
    }

    private Object peek() throws SerializationException {
        final Frame frame = frame();
        if (frame.atEnd()) {
            throw new InvalidDocumentException("The document ends early");
        }
        return frame.values.get(frame.next);
    }

    private Object next() throws SerializationException {
        final Object value = peek();
        frame().next++;
        return value;
    }

    private Map nextMap(final String key) throws SerializationException {
        final Object value = next();
        if (!(value instanceof Map) || (key != null && !((Map) value).containsKey(key))) {
            throw new CannotConvertTypeException();
        }
        return (Map) value;
    }

    private void enter(final Map map) {
        final List<Object> values = new ArrayList<>();
        for (final Object entry : map.entrySet()) {
            values.add(((Map.Entry) entry).getKey());
            values.add(((Map.Entry) entry).getValue());
        }
        frames.push(new Frame(values, false));
    }

    /**
     * The kind of the next value. A null is read with it. A reference by path is entered: its root
     * id follows, 0 when the root object itself follows, and then the path.
     */
    public TokenType readTag() throws SerializationException {
        final Object value = peek();
        final TokenType tag = TokenType.of(value);
        if (tag == TokenType.NULL_OBJECT) {
            next();
        } else if (tag == TokenType.RELATIVE_REFERENCE) {
            next();
            final Map reference = (Map) value;
            final Object root = reference.get("root");
            final List<Object> parts = new ArrayList<>();
            if (root instanceof Map && ((Map) root).containsKey("ref")) {
                parts.add(((Map) root).get("ref"));
            } else {
                parts.add(0);
                parts.add(root);
            }
            parts.add(reference.get("path"));
            frames.push(new Frame(parts, true));
        }
        return tag;
    }

    /**
     * Skips the next value when it is a reference by path from an object read before it, and gives
     * a reader of that value alone, to be read once the objects on the path have been read;
     * otherwise null.
     */
    public DocumentParser skipPathReference() throws SerializationException {
        final Object value = peek();
        if (TokenType.of(value) != TokenType.RELATIVE_REFERENCE
                || TokenType.of(((Map) value).get("root")) != TokenType.OBJECT_ID) {
            return null;
        }
        next();
        return new DocumentParser(value);
    }

    /** Enters the next object and gives its class name. */
    public String beginObject() throws SerializationException {
        final Map object = nextMap("class");
        objectId = ((Number) object.get("id")).intValue();
        enter((Map) object.get("fields"));
        return (String) object.get("class");
    }

    /** The document id of the object last entered. */
    public int readObjectHeaderId() {
        return objectId;
    }

    public boolean isObjectEnd() {
        return frame().atEnd();
    }

    public void endObject() {
        frames.pop();
    }

    public void beginMap() throws SerializationException {
        enter(nextMap(null));
    }

    public boolean isMapEnd() {
        return frame().atEnd();
    }

    public String readKey() throws SerializationException {
        return (String) next();
    }

    public void endMap() {
        frames.pop();
    }

    public void beginList() throws SerializationException {
        final Object value = next();
        if (!(value instanceof List)) {
            throw new CannotConvertTypeException();
        }
        frames.push(new Frame((List) value, false));
    }

    public boolean isListEnd() {
        return frame().atEnd();
    }

    public void endList() {
        frames.pop();
    }

    /** The next value as the tree holds it. */
    public Object readValue() throws SerializationException {
        return next();
    }

    public String readString() throws SerializationException {
        final Object value = next();
        if (value != null && !(value instanceof String)) {
            throw new CannotConvertTypeException();
        }
        return (String) value;
    }

    public String[] readStringArray() throws SerializationException {
        final Object value = next();
        if (value != null && !(value instanceof List)) {
            throw new CannotConvertTypeException();
        }
        return value == null ? null : (String[]) ((List) value).toArray(new String[0]);
    }

    public Number readNumber() throws SerializationException {
        final Object value = next();
        if (!(value instanceof Number)) {
            throw new CannotConvertTypeException();
        }
        return (Number) value;
    }

    public int readInt() throws SerializationException {
        return readNumber().intValue();
    }

    public boolean readBoolean() throws SerializationException {
        final Object value = next();
        if (!(value instanceof Boolean)) {
            throw new CannotConvertTypeException();
        }
        return (Boolean) value;
    }

    /** The id of the next value, a reference by id. */
    public int readObjectId() throws SerializationException {
        return ((Number) nextMap("ref").get("ref")).intValue();
    }

    /** The key of the next value, an external reference. */
    public String readReferenceKey() throws SerializationException {
        return (String) nextMap("external").get("external");
    }
}
