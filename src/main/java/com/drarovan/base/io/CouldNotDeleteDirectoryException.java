/*
 * An IOException whose message names the directory that FileUtil.deleteDirectory could not remove.
 */
package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;

public class CouldNotDeleteDirectoryException extends IOException {
    public CouldNotDeleteDirectoryException(final File directory) {
        super("Could not delete the directory " + directory);
    }
}
