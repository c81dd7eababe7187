package unnamed;

/**
 * An attribute holding a reference value for each object.
 */
public abstract class ReferenceValueProperty extends ObjectAttribute {
    protected ReferenceValueProperty(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }
}
