package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A relation to at most one object, as peers see it.
 */
public abstract class ReferenceAttribute extends ToOneRelationship {
    protected ReferenceAttribute(final String name, final int id, final ReferenceStrength referenceStrength,
            final String typeName, final boolean nullable, final boolean required) {
        super(name, id, referenceStrength, typeName, nullable, required);
    }

    /** See {@link #getReferenceStrength()}. */
    public ReferenceStrength getStrength() {
        return getReferenceStrength();
    }

    /** The object the reference holds; see {@link #checkOwnership(ModelObject)}. */
    public Referenceable getTarget(final ModelObject object) {
        return checkOwnership(object);
    }
}
