package unnamed;

/**
 * An attribute holding a float for each object.
 */
public abstract class FloatAttribute extends NumberProperty {
    protected FloatAttribute(final String name, final int id, final boolean nullable, final Number defaultValue) {
        super(name, id, nullable, defaultValue);
    }
}
