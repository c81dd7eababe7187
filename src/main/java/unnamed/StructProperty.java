package unnamed;

/**
 * A compound attribute whose changes its owner notifies.
 */
public abstract class StructProperty extends CompoundAttribute {
    protected StructProperty(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }
}
