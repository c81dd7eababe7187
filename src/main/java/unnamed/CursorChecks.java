package unnamed;

/**
 * {@link Assertions#check(boolean)} under the names {@code CursorChecks.check} and
 * {@code CursorChecks.isTrue}.
 */
public final class CursorChecks {
    private CursorChecks() {
    }

    public static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }

    public static boolean isTrue(final boolean condition) {
        return Assertions.check(condition);
    }
}
