package unnamed;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** True when no element of the array is null. */
    public static boolean isValid(final Object[] array) {
        for (final Object element : array) {
            if (element == null) {
                return false;
            }
        }
        return true;
    }
}
