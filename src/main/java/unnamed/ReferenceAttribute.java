package unnamed;

import com.drarovan.ramona.core.Connection;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceValueHolder;

/**
 * A relation to at most one object, as peers see it. A subclass keeps the item in the owner and
 * gives it under the names below; the relation's generic members use them.
 */
public abstract class ReferenceAttribute extends ToOneRelationship {
    protected ReferenceAttribute(final String name, final int id, final ReferenceStrength referenceStrength,
            final String typeName, final boolean nullable, final boolean required) {
        super(name, id, referenceStrength, typeName, nullable, required);
    }

    /** Stores the item as it is. */
    public abstract void setParentFolder(ModelObject object, Folder value);

    public abstract Folder getParentFolder(ModelObject object);

    /** Sets the item through the owner's setter. */
    public abstract void setFolder(ModelObject object, Folder value);

    /** Stores an item that was recorded before, as undoing does. */
    public abstract void storeFolder(ModelObject object, Folder value);

    public abstract ReferenceValueHolder getFolderHandle(ModelObject object);

    public abstract SignalType getTargetType();

    @Override
    public SignalType getType() {
        return getTargetType();
    }

    @Override
    public Referenceable getItem(final ModelObject object) {
        return getParentFolder(object);
    }

    @Override
    protected void storeItem(final ModelObject object, final Referenceable value) {
        setParentFolder(object, (Folder) value);
    }

    @Override
    public void updateReferenced(final ModelObject object, final Referenceable value) {
        setFolder(object, (Folder) value);
    }

    @Override
    public void setReferenced(final ModelObject object, final Referenceable value) {
        storeFolder(object, (Folder) value);
    }

    @Override
    public Connection resolveValueType(final ModelObject object) {
        return getFolderHandle(object);
    }

    /** See {@link #getReferenceStrength()}. */
    public ReferenceStrength getStrength() {
        return getReferenceStrength();
    }

    /** The object the reference holds; see {@link #getItem(ModelObject)}. */
    public Referenceable getTarget(final ModelObject object) {
        return getItem(object);
    }
}
