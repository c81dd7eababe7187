/*
 * Encodes document trees built from null, booleans, numbers, strings, lists and string-keyed maps
 * as a tag byte followed by the value's data, and decodes them back. Writers feed an emitter into
 * a document generator. Readers decode one whole value up front and give it to a document parser.
 * The shared instance is the only one, because the constructor is private.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.DocumentGenerator;
import com.drarovan.base.serial.DocumentParser;
import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.base.serial.StreamFormat;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The binary format of documents: each value of the tree as a type byte and its data; strings in
 * UTF-8 after their length, lists and maps after their size.
 */
public final class DefaultFormat extends StreamFormat {
    private static final DefaultFormat INSTANCE = new DefaultFormat();
    /**
     * The writer and the reader must agree on these tags, so changing one breaks reading documents
     * already written.
     */
    private static final int NULL = 0;
    private static final int FALSE = 1;
    private static final int TRUE = 2;
    private static final int INT = 3;
    private static final int LONG = 4;
    private static final int DOUBLE = 5;
    private static final int STRING = 6;
    private static final int LIST = 7;
    private static final int MAP = 8;

    private DefaultFormat() {
    }

    public static DefaultFormat get() {
        return INSTANCE;
    }

    @Override
    public DocumentWriter createWriter(final OutputStream out) {
        return new DocumentGenerator(emitter(out), true);
    }

    /** Writes each document to the stream in this format. */
    static DocumentWriter.Emitter emitter(final OutputStream out) {
        final DataOutputStream data = new DataOutputStream(out);
        return new DocumentWriter.Emitter() {
            @Override
            public void emit(final Object document) throws IOException {
                write(data, document);
                // The flush after each document pushes it through to the underlying stream at
                // once, without waiting for a close.
                data.flush();
            }

            @Override
            public void close() throws IOException {
                data.close();
            }
        };
    }

    @Override
    public DocumentReader createReader(final InputStream in) throws IOException {
        // Reads exactly one value from the stream here; the parser then works on that decoded
        // tree.
        return new DocumentParser(read(new DataInputStream(in)));
    }

    private static void writeString(final DataOutputStream out, final String value) throws IOException {
        final byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The length is the UTF-8 byte count, not the character count: "é" writes 2 and then two
        // bytes.
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static void write(final DataOutputStream out, final Object value) throws IOException {
        if (value == null) {
            out.writeByte(NULL);
        } else if (value instanceof Boolean) {
            // A boolean has no data after its tag, because the tag alone carries the value.
            out.writeByte((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer) {
            out.writeByte(INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Number) {
            out.writeByte(DOUBLE);
            out.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof String) {
            out.writeByte(STRING);
            writeString(out, (String) value);
        } else if (value instanceof List) {
            out.writeByte(LIST);
            out.writeInt(((List) value).size());
            for (final Object item : (List) value) {
                write(out, item);
            }
        } else {
            out.writeByte(MAP);
            out.writeInt(((Map) value).size());
            for (final Object entry : ((Map) value).entrySet()) {
                writeString(out, (String) ((Map.Entry) entry).getKey());
                write(out, ((Map.Entry) entry).getValue());
            }
        }
    }

    private static String readString(final DataInputStream in) throws IOException {
        final byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    static Object read(final DataInputStream in) throws IOException {
        // readByte is signed, so a byte above 127 comes back negative and reaches the default case
        // like any other unknown tag.
        final int type = in.readByte();
        switch (type) {
            case NULL:
                return null;
            case FALSE:
                return false;
            case TRUE:
                return true;
            case INT:
                return in.readInt();
            case LONG:
                return in.readLong();
            case DOUBLE:
                return in.readDouble();
            case STRING:
                return readString(in);
            case LIST:
                final List list = new ArrayList();
                // A zero or negative count gives an empty list, because the loop runs only while i
                // is positive.
                for (int i = in.readInt(); i > 0; i--) {
                    list.add(read(in));
                }
                return list;
            case MAP:
                // LinkedHashMap keeps the entries in stream order, which is the iteration order of
                // the map that was written.
                final Map map = new LinkedHashMap();
                for (int i = in.readInt(); i > 0; i--) {
                    map.put(readString(in), read(in));
                }
                return map;
            default:
                throw new UnknownTypeIdentifierException();
        }
    }
}
