package unnamed;

/**
 * An attribute holding a byte array for each object.
 */
public abstract class ByteArrayAttribute extends ValueBase {
    protected ByteArrayAttribute(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }
}
