package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A file that output is written to.
 */
public class OutputTarget {
    private final File file;

    public OutputTarget(final File file) {
        this.file = file;
    }

    /** Opens the file, to write after its content when appending, making its folder first if asked. */
    public OutputStream openStream(final boolean append, final boolean makeFolder) throws IOException {
        if (makeFolder) {
            file.getAbsoluteFile().getParentFile().mkdirs();
        }
        return new FileOutputStream(file, append);
    }
}
