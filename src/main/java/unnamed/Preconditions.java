package unnamed;

/**
 * {@link Assertions} under the names {@code Preconditions.check} and {@code Preconditions.require}.
 */
public final class Preconditions extends Assertions {
    private Preconditions() {
    }

    public static boolean require(final boolean condition) {
        return check(condition);
    }
}
