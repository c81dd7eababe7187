/*
 * Deletes a directory tree depth-first, emptying each subdirectory before removing it, and reports
 * failure as CouldNotDeleteDirectoryException.
 */
package com.drarovan.base.io;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    /** Deletes the directory and all it holds; nothing happens when it does not exist. */
    public static void deleteDirectory(final File directory) throws CouldNotDeleteDirectoryException {
        // Null when the path is no directory or cannot be listed, so the loop is skipped.
        final File[] files = directory.listFiles();
        if (files != null) {
            for (final File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else if (!file.delete()) {
                    throw new CouldNotDeleteDirectoryException(directory);
                }
            }
        }
        // A failed delete counts only if the directory still exists.
        if (!directory.delete() && directory.exists()) {
            throw new CouldNotDeleteDirectoryException(directory);
        }
    }
}
