package unnamed;

/**
 * {@link Assertions#check(boolean)} under the name {@code Check.that}.
 */
public final class Check {
    private Check() {
    }

    public static boolean that(final boolean condition) {
        return Assertions.check(condition);
    }
}
