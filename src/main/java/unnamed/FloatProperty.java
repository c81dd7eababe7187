package unnamed;

/**
 * A float attribute whose changes its owner notifies.
 */
public abstract class FloatProperty extends FloatAttribute {
    protected FloatProperty(final String name, final int id, final boolean nullable, final Number defaultValue) {
        super(name, id, nullable, defaultValue);
    }
}
