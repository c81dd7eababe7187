package com.drarovan.base.io;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Deflates what is written to it at the given level (see {@link Deflater}); an
 * {@link java.util.zip.InflaterInputStream} reads it back.
 */
public class CompressedOutputStream extends DeflaterOutputStream {
    public CompressedOutputStream(final OutputStream out, final int level) {
        super(out, new Deflater(level));
    }

    @Override
    public void close() throws IOException {
        super.close();
        def.end();
    }
}
