package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The program's error log: errors reported to it go to the logger named after this class.
 */
public final class ErrorLog {
    public static final ErrorLog instance = new ErrorLog();

    private final Logger logger = Logger.getLogger(ErrorLog.class.getName());

    private ErrorLog() {
    }

    public void report(final Throwable error) {
        report(String.valueOf(error), error);
    }

    public void report(final String message, final Throwable error) {
        logger.log(Level.SEVERE, message, error);
    }
}
