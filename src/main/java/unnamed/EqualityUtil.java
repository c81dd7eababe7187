package unnamed;

import java.util.Objects;

/**
 * Value equality that compares arrays by their contents.
 */
public final class EqualityUtil {
    private EqualityUtil() {
    }

    public static boolean areEqual(final Object a, final Object b) {
        return Objects.deepEquals(a, b);
    }
}
