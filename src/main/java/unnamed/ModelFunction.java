package unnamed;

/**
 * A function of the objects of a type: a group whose items are its parameters, declared when it
 * is created, and whose result type is its return type.
 */
public abstract class ModelFunction extends ItemGroup {
    protected ModelFunction(final String name, final int id) {
        super(name, id);
        declareParameters();
    }

    /** Adds the parameters in the order of the arguments evaluate takes. */
    protected abstract void declareParameters();

    public abstract ReturnType getReturnType();

    @Override
    public ValueType getResultType() {
        return getReturnType();
    }

    /** See {@link #setAttribute(String, Object)}. */
    protected void setFlag(final String name, final Object value) {
        setAttribute(name, value);
    }
}
