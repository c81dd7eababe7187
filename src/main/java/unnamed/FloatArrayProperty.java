package unnamed;

/**
 * A float array attribute whose changes its owner notifies.
 */
public abstract class FloatArrayProperty extends FloatArrayAttribute {
    protected FloatArrayProperty(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }
}
