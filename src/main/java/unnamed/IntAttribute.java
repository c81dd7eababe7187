package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.DeriveContext;
import com.drarovan.ramona.core.DerivedObjectMap;
import com.drarovan.ramona.core.IntValueHolder;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.undo.UndoableChange;

/**
 * An attribute holding an int within bounds for each object. A subclass reads the int and sets it
 * through the owner's setter; writing and applying default to that setter.
 */
public abstract class IntAttribute extends BoundedNumber {
    protected IntAttribute(final String name, final int id, final boolean nullable, final int defaultValue, final int minimum, final int maximum) {
        super(name, id, nullable, defaultValue, minimum, maximum);
    }

    public abstract int readValue(ModelObject object);

    public abstract void setValueUnchecked(ModelObject object, int value);

    /** Stores the value as it is, as copying does. */
    public void writeValue(final ModelObject object, final int value) {
        setValueUnchecked(object, value);
    }

    /** Stores a value that was recorded before, as undoing does. */
    public void applyValue(final ModelObject object, final int value) {
        setValueUnchecked(object, value);
    }

    /** The view of the attribute on the object. */
    public IntValueHolder getHolder(final ModelObject object) {
        return new IntValueHolder(object, this);
    }

    /** Lets the listener hear of the value's changes on the object; observable attributes override this. */
    public void subscribe(final ModelObject object, final ValueListener listener) {
        throw new UnsupportedOperationException(getName() + " is not observable");
    }

    public void unsubscribe(final ModelObject object, final ValueListener listener) {
        throw new UnsupportedOperationException(getName() + " is not observable");
    }

    @Override
    public ValueKind getKind() {
        return ValueKind.INT;
    }

    @Override
    public Object getValue(final ModelObject object) {
        return readValue(object);
    }

    @Override
    public void setValueUnchecked(final ModelObject object, final Object value) {
        setValueUnchecked(object, ((Number) value).intValue());
    }

    @Override
    public void updateValue(final ModelObject object, final Object value) {
        applyValue(object, ((Number) value).intValue());
    }

    @Override
    protected void resolveValue(final ModelObject object, final ModelObject source,
            final DeriveContext deriveContext, final DerivedObjectMap scope, final ModelObject ring) {
        writeValue(object, readValue(source));
    }

    @Override
    public Binding getBinding(final ModelObject object) {
        return getHolder(object);
    }

    @Override
    public UndoableChange newAction(final String name, final Object value, final Object otherValue) {
        return new UndoableChange(name, otherValue, value);
    }
}
