package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectPropertyValue;
import com.drarovan.ramona.core.PropertyBinding;

/**
 * A property: a member that holds a value for each object.
 */
public interface PropertyDefinition extends ModelProperty {
    ValueKind getValueKind();

    boolean isComputed();

    PropertyBinding getPropertyBinding(ModelObject obj);

    /** See {@link #getPropertyBinding(ModelObject)}. */
    default ObjectPropertyValue getObject(final ModelObject obj) {
        return getPropertyBinding(obj);
    }

    /** Whether the property has a default value; see {@link #isDefaultValue(ModelObject)}. */
    default boolean hasDefaultValue() {
        return false;
    }

    /** Whether the object holds the default value. */
    default boolean isDefaultValue(final ModelObject obj) {
        return false;
    }

    /** The type of the objects the property holds, or null for a plain value. */
    default Structure getDeclaredType() {
        return null;
    }
}
