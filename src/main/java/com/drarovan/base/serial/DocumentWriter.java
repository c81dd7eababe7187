package com.drarovan.base.serial;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Writes a document as a tree of maps, lists and plain values, and hands each finished top-level
 * value to its format's emitter. An object is a map of its class, its id in the document and its
 * fields; a reference is a map of the id it refers to ("ref"), of a path and the root the path
 * starts from ("path", "root"), or of an external key ("external").
 */
public abstract class DocumentWriter {
    /** Encodes finished documents. */
    public interface Emitter {
        void emit(Object document) throws IOException;

        void close() throws IOException;
    }

    /** A value being built: where its parts go, and under which key the next part goes. */
    private static final class Frame {
        final Object node;
        final Object parts;
        String key;

        Frame(final Object node, final Object parts, final String key) {
            this.node = node;
            this.parts = parts;
            this.key = key;
        }
    }

    private final Emitter emitter;
    private final boolean compact;
    private final Deque<Frame> frames = new ArrayDeque<>();

    protected DocumentWriter(final Emitter emitter, final boolean compact) {
        this.emitter = emitter;
        this.compact = compact;
    }

    /** Whether the format is compact, so that paths written to it need not be readable. */
    public boolean isCompact() {
        return compact;
    }

    private void value(final Object value) throws IOException {
        final Frame frame = frames.peek();
        if (frame == null) {
            emitter.emit(value);
        } else if (frame.parts instanceof List) {
            ((List) frame.parts).add(value);
        } else {
            ((Map) frame.parts).put(frame.key, value);
            frame.key = null;
        }
    }

    private void begin(final Object node, final Object parts, final String key) {
        frames.push(new Frame(node, parts, key));
    }

    private void end() throws IOException {
        value(frames.pop().node);
    }

    public void beginObject(final String className, final int id) {
        final Map object = new LinkedHashMap();
        final Map fields = new LinkedHashMap();
        object.put("class", className);
        object.put("id", id);
        object.put("fields", fields);
        begin(object, fields, null);
    }

    public void endObject() throws IOException {
        end();
    }

    public void beginField(final String name) {
        frames.peek().key = name;
    }

    public void endField() {
    }

    public void beginMap() {
        final Map map = new LinkedHashMap();
        begin(map, map, null);
    }

    public void writeKey(final String key) {
        beginField(key);
    }

    public void endMap() throws IOException {
        end();
    }

    public void beginList() {
        final List list = new ArrayList();
        begin(list, list, null);
    }

    public void endList() throws IOException {
        end();
    }

    public void writeNull() throws IOException {
        value(null);
    }

    public void write(final String value) throws IOException {
        value(value);
    }

    public void write(final String[] value) throws IOException {
        value(value == null ? null : new ArrayList(List.of(value)));
    }

    public void write(final Number value) throws IOException {
        value(value);
    }

    public void write(final boolean value) throws IOException {
        value(value);
    }

    /** A plain value: a string, number or boolean, an array as a list of its items, a UUID as text. */
    public void writeValue(final Object value) throws IOException {
        if (value != null && value.getClass().isArray()) {
            final List items = new ArrayList();
            for (int i = 0; i < Array.getLength(value); i++) {
                items.add(Array.get(value, i));
            }
            value(items);
        } else {
            value(value instanceof UUID ? value.toString() : value);
        }
    }

    public void writeUuid(final UUID value) throws IOException {
        value(value == null ? null : value.toString());
    }

    /** A reference to the object with the id in this document. */
    public void writeReference(final int id) throws IOException {
        value(Map.of("ref", id));
    }

    /** A reference by a path from the top object of the document, which has id 1. */
    public void writeReference(final String path) throws IOException {
        beginPathReference();
        writeReference(1);
        endPathReference(path);
    }

    /** Starts a reference by path; the root it starts from is written next. */
    public void beginPathReference() {
        final Map reference = new LinkedHashMap();
        begin(reference, reference, "root");
    }

    public void endPathReference(final String path) throws IOException {
        ((Map) frames.peek().node).put("path", path);
        end();
    }

    public void close() throws IOException {
        emitter.close();
    }
}
