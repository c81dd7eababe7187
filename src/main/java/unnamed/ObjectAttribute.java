package unnamed;

/**
 * An attribute holding an object value for each object.
 */
public abstract class ObjectAttribute extends ValueBase {
    protected ObjectAttribute(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }
}
