package unnamed;

/**
 * Something of a model with a name.
 */
public abstract class NamedElement implements Definition {
    private final String name;

    protected NamedElement(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public abstract ModelModule getModule();

    /** See {@link #getModule()}. */
    public ModelModule getModel() {
        return getModule();
    }
}
