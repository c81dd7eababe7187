package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A property of model objects, by name.
 */
public interface ModelProperty extends Definition {
    Object getValue(ModelObject obj);

    /** See {@link #getValue(ModelObject)}: for a relation to one object, that object. */
    default Object getTarget(final ModelObject obj) {
        return getValue(obj);
    }
}
