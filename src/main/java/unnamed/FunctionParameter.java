package unnamed;

/**
 * A parameter of a {@link ModelFunction}.
 */
public class FunctionParameter extends GroupItem {
    public FunctionParameter(final String name, final ValueType type) {
        super(name, type);
    }
}
