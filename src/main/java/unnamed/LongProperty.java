package unnamed;

/**
 * A long attribute whose changes its owner notifies.
 */
public abstract class LongProperty extends LongAttribute {
    protected LongProperty(final String name, final int id, final boolean nullable, final Number defaultValue) {
        super(name, id, nullable, defaultValue);
    }
}
