/*
 * isValid hands the condition to Assertions.check, which returns it unchanged.
 */
package unnamed;

/**
 * See {@link Assertions#check(boolean)}.
 */
public final class ClipValidation extends Assertions {
    public static boolean isValid(final boolean condition) {
        return check(condition);
    }
}
