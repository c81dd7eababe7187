package unnamed;

/**
 * The assertion helper: callers write {@code assert Assertions.check(condition)}, so the checks
 * run only with assertions enabled.
 */
public class Assertions {
    /** Takes the exceptions that code cannot throw on; prints them unless replaced. */
    public static Handler handler = Throwable::printStackTrace;

    /** See {@link #handler}. */
    public interface Handler {
        void handle(Throwable e);
    }

    protected Assertions() {
    }

    /** Gives back the condition. */
    public static boolean check(final boolean condition) {
        return condition;
    }

    /** Gives back a true condition; a false one fails with the message. */
    public static boolean check(final boolean condition, final String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
        return true;
    }
}
