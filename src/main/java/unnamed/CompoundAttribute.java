package unnamed;

/**
 * An attribute holding a compound value of several parts.
 */
public abstract class CompoundAttribute extends ObjectAttribute {
    protected CompoundAttribute(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }
}
