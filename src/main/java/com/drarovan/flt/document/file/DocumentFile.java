package com.drarovan.flt.document.file;

import java.io.File;

/**
 * A file that a document is read from.
 */
public class DocumentFile {
    private final File file;

    public DocumentFile(final File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }
}
