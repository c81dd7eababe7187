package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /** The throwable with its stack trace and causes, as printed. */
    public static String describe(final Throwable e) {
        final StringWriter out = new StringWriter();
        e.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
