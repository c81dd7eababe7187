package com.drarovan.ramona.serial;

import com.drarovan.base.serial.DocumentGenerator;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes documents to a stream in the {@link DefaultFormat}.
 */
public class DocumentWriter extends DocumentGenerator {
    public DocumentWriter(final OutputStream out) {
        super(DefaultFormat.emitter(out), true);
    }

    /** Ends the writing: closes the stream, which writes out what it holds. */
    public void finish() throws IOException {
        close();
    }
}
