/*
 * Object type that adds a UUID attribute to the schema attributes and reports that its objects
 * have unique ids. Creating an instance through this type throws, directly or through
 * createObject.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.UniqueObject;

import java.util.List;

public class UniqueObjectType extends ObjectTypeBase
{
    UniqueObjectType()
    {
        super("unique_object", 11);
    }
    
    /**
     * Lets subclasses give their own name and serial version.
     */
    protected UniqueObjectType(String name, int serialVersion) {
        super(name, serialVersion);
    }
    
    @Override
    protected void initialize()
    {
        // Builds the attribute list from the schema, which passes through the override below.
        addAttributes(getSchema().getAttributes());
    }

    @Override
    protected void addAttributes(List list)
    {
    	super.addAttributes(list);
        // A new attribute is built on every call, and getUuidType returns the one from the latest
        // call.
        uuidType = new UuidType();
        add(uuidType, list);
    }

    public UniqueObject createInstance()
    {
        // Always throws, so createObject below throws as well.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasUniqueId()
    {
        return true;
    }

    public UuidType getUuidType()
    {
        return uuidType;
    }

    private UuidType uuidType;

	@Override
	public ModelObject createObject() {
		return createInstance();
	}
    
}
