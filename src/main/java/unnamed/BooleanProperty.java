package unnamed;

import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectValue;
import com.drarovan.ramona.core.TypeDescriptor;
import com.drarovan.ramona.core.TypedReference;
import com.drarovan.ramona.core.ValueReference;

/**
 * A boolean attribute whose changes its owner notifies. A subclass gives its value, setter,
 * listeners and references under the names below; the attribute's generic members use them.
 */
public abstract class BooleanProperty extends BooleanAttribute {
    protected BooleanProperty(final String name, final int id, final boolean nullable, final boolean defaultValue) {
        super(name, id, nullable, defaultValue);
    }

    /** Stores the value as it is. */
    public abstract void setCanPaste(ModelObject self, boolean value);

    public abstract boolean canPaste(ModelObject self);

    /** Sets the value through the owner's setter. */
    public abstract void setPasteEnabled(ModelObject self, boolean value);

    public abstract boolean isPasteVisible();

    public abstract boolean isPasteAllowed();

    public abstract SignalType getPasteType();

    /** Lets the reader hear of the value's changes on the object. */
    public abstract void applyPaste(ModelObject self, Reader reader);

    public abstract void revertPaste(ModelObject self, Reader reader);

    public abstract BooleanRef getPasteRef(ModelObject self);

    public abstract TypedReference getPasteValue(ModelObject self);

    public abstract ValueReference getPasteState(ModelObject self);

    @Override
    public Object getValue(final ModelObject obj) {
        return canPaste(obj);
    }

    @Override
    public void setValue(final ModelObject obj, final Object value) {
        setPasteEnabled(obj, (Boolean) value);
    }

    @Override
    public void setValueUnchecked(final ModelObject obj, final Object value) {
        setCanPaste(obj, (Boolean) value);
    }

    @Override
    public boolean isHidden() {
        return !isPasteVisible();
    }

    @Override
    public boolean isEditable() {
        return isPasteAllowed();
    }

    @Override
    public SignalType getSignalType() {
        return getPasteType();
    }

    @Override
    public ObjectValue getOwnedValue(final ModelObject owner) {
        return getPasteRef(owner);
    }

    @Override
    public TypeDescriptor asType(final ModelObject obj) {
        return getPasteValue(obj);
    }

    @Override
    public ObjectValue asValue(final ModelObject obj) {
        return getPasteState(obj);
    }
}
