/*
 * Static equality check of two objects that delegates entirely to EqualityUtil.areEqual.
 */
package unnamed;

/**
 * See {@link EqualityUtil}.
 */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean equal(final Object a, final Object b) {
        return EqualityUtil.areEqual(a, b);
    }
}
