/*
 * Converts the document tree of maps, lists, strings, numbers, booleans and nulls to JSON text and
 * back. Writers wrap an Emitter around a Writer that renders each top-level value with the static
 * write into a StringBuilder and flushes it. Readers read all input into one string and run a
 * recursive-descent parser whose cursor lives in the text and pos fields, which is why
 * createReader parses with a new JsonFormat.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.DocumentGenerator;
import com.drarovan.base.serial.DocumentParser;
import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.base.serial.TextFormat;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The text format of documents: the document tree as JSON.
 */
public final class JsonFormat extends TextFormat {
    /**
     * parse runs on a new object, so this instance's cursor fields are never set.
     */
    private static final JsonFormat INSTANCE = new JsonFormat();

    /**
     * Cursor of the parser: the text and the index of the next unread char, both reset by parse.
     */
    private String text;
    private int pos;

    public static JsonFormat get() {
        return INSTANCE;
    }

    @Override
    public DocumentWriter createWriter(final Writer out) {
        return new DocumentGenerator(new DocumentWriter.Emitter() {
            @Override
            public void emit(final Object document) throws IOException {
                final StringBuilder json = new StringBuilder();
                write(json, document);
                out.write(json.toString());
                // Flushing after each top-level value pushes it through the writer's buffer to the
                // bytes.
                out.flush();
            }

            @Override
            public void close() throws IOException {
                out.close();
            }
        }, false);
    }

    @Override
    public DocumentReader createReader(final Reader in) throws IOException {
        final StringWriter all = new StringWriter();
        in.transferTo(all);
        // A fresh instance owns its text and pos, so readers from the shared instance never share
        // a cursor.
        return new DocumentParser(new JsonFormat().parse(all.toString()));
    }

    private static void write(final StringBuilder out, final Object value) {
        if (value instanceof Map) {
            out.append('{');
            String separator = "";
            for (final Object entry : ((Map) value).entrySet()) {
                out.append(separator);
                // Keys are cast to String, as the maps DocumentWriter builds itself use string
                // keys.
                writeString(out, (String) ((Map.Entry) entry).getKey());
                out.append(':');
                write(out, ((Map.Entry) entry).getValue());
                separator = ",";
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            String separator = "";
            for (final Object item : (List) value) {
                out.append(separator);
                write(out, item);
                separator = ",";
            }
            out.append(']');
        } else if (value instanceof String) {
            writeString(out, (String) value);
        } else {
            // Numbers and booleans print via append, e.g. 42, 1.5 or true, and a null prints as
            // null, which the parser reads back.
            out.append(value);
        }
    }

    private static void writeString(final StringBuilder out, final String value) {
        out.append('"');
        for (final char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        out.append('"');
    }

    private Object parse(final String json) throws IOException {
        text = json;
        pos = 0;
        final Object value = parseValue();
        // Anything but whitespace after the first value is rejected, so a text holds one document.
        if (skipSpace() != -1) {
            throw new UnexpectedTokenException("Text after the document at " + pos);
        }
        return value;
    }

    private int skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        // -1 marks the end of text and matches no char the callers compare it with.
        return pos < text.length() ? text.charAt(pos) : -1;
    }

    private void expect(final char c) throws UnexpectedTokenException {
        if (skipSpace() != c) {
            throw new UnexpectedTokenException("Expected '" + c + "' at " + pos);
        }
        pos++;
    }

    private Object parseValue() throws IOException {
        final int c = skipSpace();
        if (c == '{') {
            pos++;
            final Map map = new LinkedHashMap();
            if (skipSpace() == '}') {
                pos++;
                return map;
            }
            do {
                skipSpace();
                final String key = parseString();
                expect(':');
                // A repeated key keeps its last value, at its first place in the LinkedHashMap.
                map.put(key, parseValue());
            } while (next(','));
            expect('}');
            return map;
        } else if (c == '[') {
            pos++;
            final List list = new ArrayList();
            if (skipSpace() == ']') {
                pos++;
                return list;
            }
            do {
                list.add(parseValue());
            } while (next(','));
            expect(']');
            return list;
        } else if (c == '"') {
            return parseString();
        } else if (c == '-' || (c >= '0' && c <= '9')) {
            return parseNumber();
        }
        for (final Object literal : new Object[] {null, true, false}) {
            // String.valueOf gives "null", "true" and "false", so a match moves the cursor 4, 4 or
            // 5 chars.
            if (text.startsWith(String.valueOf(literal), pos)) {
                pos += String.valueOf(literal).length();
                return literal;
            }
        }
        throw new ScannerException("Unexpected character at " + pos);
    }

    private boolean next(final char c) {
        if (skipSpace() == c) {
            pos++;
            return true;
        }
        return false;
    }

    private String parseString() throws IOException {
        expect('"');
        final StringBuilder value = new StringBuilder();
        while (pos < text.length() && text.charAt(pos) != '"') {
            char c = text.charAt(pos++);
            // An escaped quote is consumed here and does not end the loop; an escape other than u
            // or bfnrt keeps the char after the backslash, as for a quote, backslash or slash.
            if (c == '\\' && pos < text.length()) {
                c = text.charAt(pos++);
                if (c == 'u' && pos + 4 <= text.length()) {
                    // Four hex digits give one UTF-16 unit; a surrogate pair arrives as two
                    // escapes appended in turn.
                    c = (char) Integer.parseInt(text.substring(pos, pos + 4), 16);
                    pos += 4;
                } else if ("bfnrt".indexOf(c) >= 0) {
                    c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
                }
            }
            value.append(c);
        }
        expect('"');
        return value.toString();
    }

    private Number parseNumber() throws ScannerException {
        final int start = pos;
        // Takes the longest run of number chars and leaves validity to the Java parsers; a bad run
        // becomes ScannerException.
        while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
            pos++;
        }
        final String number = text.substring(start, pos);
        try {
            // A dot or exponent makes a Double, e.g. 1e3 gives 1000.0; otherwise a long.
            if (number.contains(".") || number.contains("e") || number.contains("E")) {
                return Double.valueOf(number);
            }
            final long value = Long.parseLong(number);
            // Casting to int and back keeps the value only within int range, so 42 becomes Integer
            // 42 and 3000000000 stays a Long.
            return value == (int) value ? (Number) (int) value : (Number) value;
        } catch (final NumberFormatException e) {
            throw new ScannerException("Bad number " + number + " at " + start);
        }
    }
}
