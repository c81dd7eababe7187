/*
 * Wraps one File in an immutable holder; fromFile builds it and toFile hands back that same File.
 */
package unnamed;

import java.io.File;

/**
 * The path of a file.
 */
public final class FilePath {
    private final File file;

    private FilePath(final File file) {
        this.file = file;
    }

    public static FilePath fromFile(final File file) {
        return new FilePath(file);
    }

    public File toFile() {
        return file;
    }
}
