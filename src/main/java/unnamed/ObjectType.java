package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * A type of model objects that registers its fields in a list. It is abstract, and creates no
 * objects, unless a subclass creates them.
 */
public class ObjectType extends ObjectTypeBase {
    protected ObjectType(final String name, final int serialVersion) {
        super(name, serialVersion);
    }

    /** Adds the type's fields to the list, then completes the type. */
    protected void registerFields(final List list) {
        addAttributes(list);
        completeInitialization();
    }

    /** Called once the type's fields are registered. */
    public void completeInitialization() {
    }

    public boolean isAbstractType() {
        return true;
    }

    @Override
    public boolean isAbstract() {
        return isAbstractType();
    }

    /** The name that objects of this type go by. */
    public String getInstanceName() {
        return getName();
    }

    protected ModelObject createInstance() {
        throw new UnsupportedOperationException(getName() + " is abstract");
    }

    @Override
    public ModelObject createObject() {
        return createInstance();
    }
}
