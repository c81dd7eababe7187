package com.drarovan.base.serial;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.FilePath;

/**
 * A format of documents: how their trees are stored as bytes.
 */
public abstract class FileFormat {
    public abstract DocumentWriter createWriter(OutputStream out);

    public abstract DocumentReader createReader(InputStream in) throws IOException;

    /** A writer to the file; closing it closes the file. */
    public DocumentWriter createWriter(final FilePath file) throws IOException {
        return createWriter(new FileOutputStream(file.toFile()));
    }
}
