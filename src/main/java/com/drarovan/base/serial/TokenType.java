/*
 * Classifies each node of the decoded document tree by its shape and reads a value once its kind
 * is known. The read methods return null for NULL_OBJECT without touching the reader, since
 * readTag already consumed the null, and otherwise pass to the DocumentReader.
 */
package com.drarovan.base.serial;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The kinds of values in a document, which read the value they begin; a null is read with its
 * kind.
 */
public enum TokenType implements SerialDecoder {
    NULL_OBJECT,
    OBJECT,
    OBJECT_ID,
    RELATIVE_REFERENCE,
    EXTERNAL_OBJECT_REFERENCE,
    STRING_TO_OBJECT_MAP,
    LIST,
    STRING,
    NUMBER,
    BOOLEAN;

    /** The kind of a value of the document tree. */
    static TokenType of(final Object value) {
        if (value == null) {
            return NULL_OBJECT;
        } else if (value instanceof Map) {
            final Map map = (Map) value;
            // Keys are tested in this order, so a map with both "class" and "ref" counts as an
            // OBJECT, and one with "ref" and "path" as an OBJECT_ID.
            return map.containsKey("class") ? OBJECT
                    : map.containsKey("ref") ? OBJECT_ID
                    : map.containsKey("path") ? RELATIVE_REFERENCE
                    : map.containsKey("external") ? EXTERNAL_OBJECT_REFERENCE
                    : STRING_TO_OBJECT_MAP;
        } else if (value instanceof List) {
            return LIST;
        } else if (value instanceof String) {
            return STRING;
        }
        // Anything else, such as the Integer, Long or Double the JSON parser makes, counts as a
        // NUMBER.
        return value instanceof Boolean ? BOOLEAN : NUMBER;
    }

    @Override
    public String readString(final DocumentReader in) throws IOException {
        return this == NULL_OBJECT ? null : in.readString();
    }

    @Override
    public String[] readStringArray(final DocumentReader in) throws IOException {
        return this == NULL_OBJECT ? null : in.readStringArray();
    }

    @Override
    public int readObjectId(final DocumentReader in) throws IOException {
        return in.readObjectId();
    }

    @Override
    public UUID readUuid(final SerialInput input) throws IOException {
        final String value = readString(input);
        try {
            return value == null ? null : UUID.fromString(value);
        } catch (final IllegalArgumentException e) {
            throw new InvalidUUIDException();
        }
    }
}
