package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * A relation to a list of objects.
 */
public abstract class ListAttribute extends ObjectReference {
    protected ListAttribute(final String name, final int id, final ReferenceStrength referenceStrength,
            final String typeName, final boolean nullable) {
        super(name, id, referenceStrength, typeName, nullable);
    }

    /** See {@link #getReferenceStrength()}. */
    public ReferenceStrength getStrength() {
        return getReferenceStrength();
    }

    /** The live list of items the object holds. */
    public abstract List getItems(ModelObject object);

    public int getItemCount(final ModelObject object) {
        return getItems(object).size();
    }

    public Object getItem(final ModelObject object, final int index) {
        return getItems(object).get(index);
    }
}
