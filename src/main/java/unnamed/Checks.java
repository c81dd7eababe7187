package unnamed;

/**
 * {@link Assertions} under the names {@code Checks.check} and {@code Checks.isTrue}.
 */
public final class Checks extends Assertions {
    private Checks() {
    }

    public static boolean isTrue(final boolean condition) {
        return check(condition);
    }
}
