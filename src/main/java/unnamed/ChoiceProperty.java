package unnamed;

/**
 * An attribute holding one of a set of choices for each object.
 */
public abstract class ChoiceProperty extends ValueBase {
    protected ChoiceProperty(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }
}
