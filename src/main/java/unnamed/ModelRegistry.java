package unnamed;

/**
 * The types of the objects that keep a module search state, and the assertion helper of their
 * code.
 */
public final class ModelRegistry {
    private static final MetaType SEARCH_STATE = MetaType.of("search_state", SearchState::new);
    private static final MetaType HOLDER = new SearchStateHolderMeta();

    static {
        final TypeSchema types = new TypeSchema();
        types.add(HOLDER);
        types.add(SEARCH_STATE);
    }

    private ModelRegistry() {
    }

    /** See {@link Assertions#check(boolean)}. */
    public static boolean check(final boolean condition) {
        return Assertions.check(condition);
    }

    public static MetaType searchStateSignalType() {
        return HOLDER;
    }

    public static MetaType defaultSearchStateSignalType() {
        return SEARCH_STATE;
    }
}
