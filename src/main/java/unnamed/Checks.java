package unnamed;

/**
 * {@link Assertions#check(boolean)} under the name {@code Checks.isTrue}.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean isTrue(final boolean condition) {
        return Assertions.check(condition);
    }
}
