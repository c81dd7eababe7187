/*
 * Forwards isValid to the inherited Assertions.check and returns its result unchanged.
 */
package unnamed;

/**
 * See {@link Assertions#check(boolean)}.
 */
public final class LibraryValidation extends Assertions {
    public static boolean isValid(final boolean condition) {
        return check(condition);
    }
}
