package unnamed;

/**
 * An int attribute whose changes its owner notifies.
 */
public abstract class IntProperty extends IntAttribute {
    protected IntProperty(final String name, final int id, final boolean nullable, final int defaultValue, final int minimum, final int maximum) {
        super(name, id, nullable, defaultValue, minimum, maximum);
    }
}
