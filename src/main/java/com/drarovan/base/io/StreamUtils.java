/*
 * Encodes values on byte streams in DataOutputStream's big-endian layout: ints, UTF-8 strings
 * after their byte count, and tagged values. writeValue puts a one-byte tag first: 0 for null, 1
 * to 9 for the plain kinds by their index in ITEMS and BOXED, 16 plus that for an array with its
 * int length, and 10 for other serializable objects as a length and their Java serialization
 * bytes. readValue dispatches through readItem, so the tag numbers in the tables, writeItem and
 * readItem must agree.
 */
package com.drarovan.base.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Writes and reads numbers, strings and plain values on streams, big-endian. Reading past the end
 * of a stream throws {@link java.io.EOFException}.
 */
public class StreamUtils {
    /** The classes of the plain values; a value's tag is its index + 1, an array's 16 + that. */
    private static final Class<?>[] BOXED = {Boolean.class, Integer.class, Long.class, Float.class, Double.class,
            String.class, UUID.class, Short.class, Byte.class};
    /**
     * Primitive twins of BOXED at the same index, so int[] and Integer[] share a tag; readValue
     * builds arrays of these types, so an Integer[] comes back as int[].
     */
    private static final Class<?>[] ITEMS = {boolean.class, int.class, long.class, float.class, double.class,
            String.class, UUID.class, short.class, byte.class};
    /**
     * Added to an item tag for arrays: a long[] gets 16 + 3 = 19.
     */
    private static final int ARRAY = 16;
    /** The tag of a value of any other serializable class, stored as Java serialization writes it. */
    private static final int SERIALIZED = 10;

    /**
     * Protected, which lets StreamUtil extend it; every member is static.
     */
    protected StreamUtils() {
    }

    public static void writeInt(final OutputStream out, final int value) throws IOException {
        // DataOutputStream adds no buffer, so wrapping anew per call writes the four bytes
        // straight to out, high byte first.
        new DataOutputStream(out).writeInt(value);
    }

    public static int readInt(final InputStream in) throws IOException {
        return new DataInputStream(in).readInt();
    }

    /** A string as its length in UTF-8 bytes and the bytes. */
    public static void writeString(final OutputStream out, final String value) throws IOException {
        // The prefix counts bytes, not chars: the one-char string "é" has prefix 2.
        final byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeInt(out, bytes.length);
        out.write(bytes);
    }

    public static String readString(final InputStream in) throws IOException {
        final byte[] bytes = new byte[readInt(in)];
        // readFully waits for every byte or throws EOFException, where a plain read may return
        // fewer.
        new DataInputStream(in).readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void writeLongArray(final OutputStream out, final long[] value) throws IOException {
        writeValue(out, value);
    }

    public static long[] readLongArray(final InputStream in) throws IOException {
        return (long[]) readValue(in);
    }

    /**
     * A plain value, null, a boolean, number, string or UUID or an array of them, or another
     * serializable value, after a tag that tells its type.
     */
    public static void writeValue(final OutputStream out, final Object value) throws IOException {
        final DataOutputStream data = new DataOutputStream(out);
        if (value == null) {
            data.writeByte(0);
        } else if (value.getClass().isArray()) {
            // A nested array or an array of any other class fails in tagOf.
            final int tag = tagOf(value.getClass().getComponentType());
            data.writeByte(ARRAY + tag);
            data.writeInt(Array.getLength(value));
            for (int i = 0; i < Array.getLength(value); i++) {
                // Items carry no tag of their own; the array's tag tells their type.
                writeItem(data, tag, Array.get(value, i));
            }
        } else if (Arrays.asList(BOXED).contains(value.getClass()) || !(value instanceof Serializable)) {
            final int tag = tagOf(value.getClass());
            data.writeByte(tag);
            writeItem(data, tag, value);
        } else {
            data.writeByte(SERIALIZED);
            // Serialized into memory first so its byte count can precede it; closing the object
            // stream flushes its buffer before the size is read.
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream objects = new ObjectOutputStream(bytes)) {
                objects.writeObject(value);
            }
            data.writeInt(bytes.size());
            bytes.writeTo(data);
        }
    }

    public static Object readValue(final InputStream in) throws IOException {
        final DataInputStream data = new DataInputStream(in);
        final int tag = data.readUnsignedByte();
        if (tag < ARRAY) {
            return tag == 0 ? null : readItem(data, tag);
        }
        if (tag > ARRAY + ITEMS.length) {
            throw new IOException("Unknown value tag " + tag);
        }
        // For tag 19, ITEMS[2] is long.class, giving a long[] of the length read; Array.set
        // unboxes each item.
        final Object array = Array.newInstance(ITEMS[tag - ARRAY - 1], data.readInt());
        for (int i = 0; i < Array.getLength(array); i++) {
            Array.set(array, i, readItem(data, tag - ARRAY));
        }
        return array;
    }

    private static int tagOf(final Class<?> type) throws IOException {
        for (int i = 0; i < ITEMS.length; i++) {
            if (type == ITEMS[i] || type == BOXED[i]) {
                // Index 0 gives tag 1, which leaves 0 for null.
                return i + 1;
            }
        }
        throw new IOException("A value of " + type.getName() + " cannot be stored");
    }

    private static void writeItem(final DataOutputStream out, final int tag, final Object value) throws IOException {
        switch (tag) {
            case 1: out.writeBoolean((Boolean) value); break;
            case 2: out.writeInt((Integer) value); break;
            case 3: out.writeLong((Long) value); break;
            case 4: out.writeFloat((Float) value); break;
            case 5: out.writeDouble((Double) value); break;
            case 8: out.writeShort((Short) value); break;
            case 9: out.writeByte((Byte) value); break;
            // Tags 6 and 7: a string or UUID goes as text; readItem parses a UUID back.
            default: writeString(out, value.toString());
        }
    }

    private static Object readItem(final DataInputStream in, final int tag) throws IOException {
        switch (tag) {
            case 1: return in.readBoolean();
            case 2: return in.readInt();
            case 3: return in.readLong();
            case 4: return in.readFloat();
            case 5: return in.readDouble();
            case 6: return readString(in);
            case 7: return UUID.fromString(readString(in));
            case 8: return in.readShort();
            case 9: return in.readByte();
            case SERIALIZED:
                // The length prefix lets the whole serialized object be read before it is decoded.
                final byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                try (ObjectInputStream objects = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                    return objects.readObject();
                } catch (final ClassNotFoundException e) {
                    // A class that cannot be loaded surfaces as an IOException wrapping the
                    // ClassNotFoundException.
                    throw new IOException(e);
                }
            default: throw new IOException("Unknown value tag " + tag);
        }
    }
}
