package unnamed;

/**
 * An attribute holding a long for each object.
 */
public abstract class LongAttribute extends NumberProperty {
    protected LongAttribute(final String name, final int id, final boolean nullable, final Number defaultValue) {
        super(name, id, nullable, defaultValue);
    }
}
