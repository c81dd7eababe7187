package com.drarovan.ramona.serial;

import com.drarovan.base.serial.DocumentParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

import unnamed.Serializer;

/**
 * Reads a document in the {@link DefaultFormat} from a stream, for the serializer that reads its
 * objects.
 */
public class DocumentReader extends DocumentParser {
    private final InputStream in;
    private final Object document;

    /** Decodes the document; a stream that holds none throws {@link UncheckedIOException}. */
    public DocumentReader(final InputStream in, final Serializer serializer, final SerialContext context) {
        this(in, decode(in));
    }

    private DocumentReader(final InputStream in, final Object document) {
        super(document);
        this.in = in;
        this.document = document;
    }

    private static Object decode(final InputStream in) {
        try {
            return DefaultFormat.read(new DataInputStream(in));
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The class of the document's top object, or null when it is no object. */
    public String getClassName() {
        return document instanceof Map ? (String) ((Map) document).get("class") : null;
    }

    public void close() throws IOException {
        in.close();
    }
}
