/*
 * Holds a single flag telling whether pasting is possible, records each change through
 * prepareChange under the shared CAN_PASTE key, and then tells registered readers the new and old
 * value.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueRef;

/**
 * An object that can be pasted into or not; listeners can observe which.
 */
public class PasteOwner extends AbstractCoreObject {
    static final PasteCapability CAN_PASTE = new PasteCapability();

    private final ValueListenerSupport canPasteListeners = new ValueListenerSupport();
    boolean canPaste;

    @Override
    public MetaType getMetaType() {
        return FloatCore.canPasteType();
    }

    public boolean getCanPaste() {
        return canPaste;
    }

    /**
     * prepareChange runs while the field still holds the old value; the listeners then receive the
     * new value first and the old one second.
     */
    public void setCanPaste(final boolean value) {
        prepareChange(CAN_PASTE, this, value);
        final boolean oldValue = canPaste;
        canPaste = value;
        canPasteListeners.fireValueChanged(getCanPasteReference(), value, oldValue);
    }

    /**
     * Each call builds a new reference object tying this owner to the CAN_PASTE key.
     */
    public BooleanValueRef getCanPasteReference() {
        return new BooleanValueRef(this, CAN_PASTE);
    }

    public void addCanPasteListener(final Reader listener) {
        canPasteListeners.addListener(listener);
    }

    public void removeCanPasteListener(final Reader listener) {
        canPasteListeners.removeListener(listener);
    }
}
