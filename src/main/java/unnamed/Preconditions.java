package unnamed;

/**
 * {@link Assertions#check(boolean)} under the name {@code Preconditions.check}.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }
}
