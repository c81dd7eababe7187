package unnamed;

/**
 * A byte array attribute whose changes its owner notifies.
 */
public abstract class BytesProperty extends ByteArrayAttribute {
    protected BytesProperty(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }
}
