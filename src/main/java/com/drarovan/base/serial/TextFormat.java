/*
 * Bridges FileFormat's byte-stream methods to character streams in UTF-8, so a text format
 * implements only the Writer and Reader forms.
 */
package com.drarovan.base.serial;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * A format that stores documents as text, in UTF-8 where it goes to bytes.
 */
public abstract class TextFormat extends FileFormat {
    public abstract DocumentWriter createWriter(Writer out);

    public abstract DocumentReader createReader(Reader in) throws IOException;

    @Override
    public DocumentWriter createWriter(final OutputStream out) {
        // The OutputStreamWriter encodes through a buffer, so bytes reach out only when the writer
        // is flushed or closed.
        return createWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
    }

    @Override
    public DocumentReader createReader(final InputStream in) throws IOException {
        return createReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
}
