package unnamed;

/**
 * An int array attribute whose changes its owner notifies.
 */
public abstract class IntArrayProperty extends IntArrayAttribute {
    protected IntArrayProperty(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }
}
