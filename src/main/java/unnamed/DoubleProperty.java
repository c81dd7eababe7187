package unnamed;

/**
 * A double attribute whose changes its owner notifies.
 */
public abstract class DoubleProperty extends DoubleAttribute {
    protected DoubleProperty(final String name, final int id, final boolean nullable, final Number defaultValue) {
        super(name, id, nullable, defaultValue);
    }
}
