package unnamed;

/**
 * {@link Assertions#check(boolean)} under the name {@code Verify.that}.
 */
public final class Verify {
    private Verify() {
    }

    public static boolean that(final boolean condition) {
        return Assertions.check(condition);
    }
}
