package unnamed;

import java.io.File;
import java.util.function.Consumer;

/**
 * Reports errors to the user. Without a user interface a report goes to the {@link ErrorLog}, and
 * its attachments to a folder of its own under the reports folder.
 */
public final class ErrorReporter {
    /** The reports folder, under the system's temporary folder. */
    public static final File REPORTS = new File(System.getProperty("java.io.tmpdir"), "error-reports");

    private ErrorReporter() {
    }

    /** Reports the error; the action writes the report's attachments to the folder it is given. */
    public static void reportError(final String title, final String message, final Throwable error,
            final String source, final Consumer<File> action) {
        final File folder = new File(REPORTS, source);
        action.accept(folder);
        ErrorLog.instance.report(title + ": " + message + " (" + source + ", attachments in " + folder + ")", error);
    }
}
