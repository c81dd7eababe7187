package unnamed;

/**
 * An attribute holding a double for each object.
 */
public abstract class DoubleAttribute extends NumberProperty {
    protected DoubleAttribute(final String name, final int id, final boolean nullable, final Number defaultValue) {
        super(name, id, nullable, defaultValue);
    }
}
