package unnamed;

import com.drarovan.ramona.core.ModelEntity;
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

    Object getValue(ModelObject obj);

    void setValue(ModelObject obj, Object value);

    void updateValue(ModelObject obj, Object value);

    /** See {@link #getValue(ModelObject)}. */
    default Object getValueObject(final ModelObject obj) {
        return getValue(obj);
    }

    /** See {@link #getValue(ModelObject)}. */
    default ModelEntity getEntity(final ModelObject obj) {
        return (ModelEntity) getValue(obj);
    }

    /** See {@link #setValue(ModelObject, Object)}. */
    default void setValueObject(final ModelObject obj, final Object value) {
        setValue(obj, value);
    }

    /** See {@link #setValue(ModelObject, Object)}. */
    default void setTarget(final ModelObject obj, final Referenceable target) {
        setValue(obj, target);
    }

    /** See {@link #setValue(ModelObject, Object)}; the value must be of the property's type. */
    default void setValueTyped(final ModelObject obj, final ModelEntity value) {
        setValue(obj, value);
    }

    /** See {@link #setValueTyped(ModelObject, ModelEntity)}. */
    default void setObjectTyped(final ModelObject obj, final Object value) {
        setValue(obj, value);
    }

    /** See {@link #setValue(ModelObject, Object)}. */
    default void setValueUntyped(final ModelObject obj, final ModelEntity value) {
        setValue(obj, value);
    }

    /** See {@link #setValueUntyped(ModelObject, ModelEntity)}. */
    default void setObjectUntyped(final ModelObject obj, final Object value) {
        setValue(obj, value);
    }

    /** Stores the value without the owner's setter; see {@link #updateValue(ModelObject, Object)}. */
    default void assignValue(final ModelObject obj, final ModelEntity value) {
        updateValue(obj, value);
    }

    /** The type of the objects the property holds by default: its declared type. */
    default SignalType getDefaultType() {
        return (SignalType) getDeclaredType();
    }

    /** See {@link #getDefaultType()}. */
    default SignalType getDefaultSignalType() {
        return getDefaultType();
    }

    /** See {@link #getDefaultType()}. */
    default SignalType getDefaultSignal() {
        return getDefaultType();
    }

    /** See {@link #getDefaultSignal()}. */
    default SignalDescriptor getDefaultDescriptor() {
        return getDefaultSignal();
    }
}
