package unnamed;

/**
 * An attribute holding an int array for each object.
 */
public abstract class IntArrayAttribute extends ValueBase {
    protected IntArrayAttribute(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }
}
