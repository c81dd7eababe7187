package unnamed;

/**
 * An attribute holding one value of an enumeration for each object.
 */
public abstract class EnumAttribute extends ValueBase {
    protected EnumAttribute(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }
}
