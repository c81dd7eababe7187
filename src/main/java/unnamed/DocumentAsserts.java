/*
 * Gives Assertions.check two more names, checkState and checkArgument, each returning its result
 * unchanged.
 */
package unnamed;

/**
 * See {@link Assertions#check(boolean)}.
 */
public final class DocumentAsserts extends Assertions {
    public static boolean checkState(final boolean condition) {
        return check(condition);
    }

    public static boolean checkArgument(final boolean condition) {
        return check(condition);
    }
}
