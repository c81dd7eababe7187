package unnamed;

/**
 * The value type that stands for any value.
 */
public final class TypeRegistry extends ValueType {
    private static final TypeRegistry INSTANCE = new TypeRegistry();

    private TypeRegistry() {
    }

    public static TypeRegistry getInstance() {
        return INSTANCE;
    }

    /** See {@link #getInstance()}. */
    public static TypeRegistry getDefault() {
        return INSTANCE;
    }

    /** The type of no value: what a function that returns nothing gives. */
    public static ReturnType emptyType() {
        return ReturnTypes.none();
    }
}
