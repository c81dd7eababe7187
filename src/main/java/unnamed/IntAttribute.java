package unnamed;

/**
 * An attribute holding an int within bounds for each object.
 */
public abstract class IntAttribute extends BoundedNumber {
    protected IntAttribute(final String name, final int id, final boolean nullable, final int defaultValue, final int minimum, final int maximum) {
        super(name, id, nullable, defaultValue, minimum, maximum);
    }
}
