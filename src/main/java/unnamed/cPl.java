package unnamed;

/**
 * {@link Assertions#check(boolean)} under the names {@code cPl.ana} and {@code cPl.HTa}.
 */
public final class cPl {
    private cPl() {
    }

    public static boolean ana(final boolean condition) {
        return Assertions.check(condition);
    }

    public static boolean HTa(final boolean condition) {
        return Assertions.check(condition);
    }
}
