package unnamed;

/**
 * See {@link Assertions#check(boolean)}.
 */
public final class Preconditions extends Assertions {
    public static boolean require(final boolean condition) {
        return check(condition);
    }
}
