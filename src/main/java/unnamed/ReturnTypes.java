package unnamed;

/**
 * The return types functions declare.
 */
public final class ReturnTypes {
    private static final ReturnType NONE = new ReturnType();

    private ReturnTypes() {
    }

    /** The type of functions that return nothing. */
    public static ReturnType none() {
        return NONE;
    }
}
