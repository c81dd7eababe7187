package unnamed;

/**
 * The value type of ints.
 */
public final class IntegerType {
    private IntegerType() {
    }

    public static ValueKind instance() {
        return ValueKind.INT;
    }
}
