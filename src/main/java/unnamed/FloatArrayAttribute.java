package unnamed;

/**
 * An attribute holding a float array for each object.
 */
public abstract class FloatArrayAttribute extends ValueBase {
    protected FloatArrayAttribute(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }
}
