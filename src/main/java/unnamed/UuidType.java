/*
 * Concrete UUID attribute that stores its value on a UniqueObject, through assignUuid and getUuid.
 * It has no default and is not editable, and it reports the unique object type as its owner.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.UniqueObject;
import com.drarovan.ramona.core.UuidAttributeValue;

import java.util.UUID;

public final class UuidType
    extends UuidAttribute
{
    public UuidType()
    {
        // A null default means hasValue is false, so matches must not be called on this attribute.
        super("UUID", 15,
        		false,
            null);
    }

    /**
     * Casts to UniqueObject, so any other object throws ClassCastException.
     */
    @Override
    public void setValue(ModelObject o, UUID value)
    {
        ((UniqueObject) o).assignUuid(value);
    }

    @Override
    public UuidAttributeValue createValue(ModelObject o)
    {
        return new UuidAttributeValue(o, this);
    }

    public UUID getValue(ModelObject o)
    {
        return ((UniqueObject) o).getUuid();
    }

    @Override
    public boolean isEditable()
    {
        return false;
    }

    /**
     * Looked up through the model's types on each call.
     */
    public UniqueObjectType getUniqueObjectType()
    {
        return getModel().getTypes().uniqueObjectType();
    }

    @Override
    public Object getRawValue(ModelObject o)
    {
        // Reads the UUID from the object, so copying and writing use the object's own value.
        return getValue(o);
    }

	@Override
	public SignalType getOwnerType() {
		return getUniqueObjectType();
	}

}
