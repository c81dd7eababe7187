/*
 * Holds a buffer's name, starting as "Unnamed Buffer"; setName records the change with the root's
 * recorder, then applyName stores it and tells the name listeners the new and old values.
 */
package unnamed;

import com.drarovan.ramona.core.StringValueHolder;

/**
 * A buffer and its name, which listeners can observe.
 */
public class BufferState extends AbstractCoreObject {
    static final UnnamedBufferNameParameter NAME = new UnnamedBufferNameParameter();

    private final ValueListenerSupport nameListeners = new ValueListenerSupport();
    String name = "Unnamed Buffer";

    @Override
    public MetaType getMetaType() {
        return FloatCommonAtoms.bufferType();
    }

    public String getName() {
        return name;
    }

    public void setName(final String value) {
        // Recording must come first, because prepareChange expects the field to still hold the old
        // name.
        prepareChange(NAME, this, value);
        applyName(value);
    }

    /** Stores the name and tells the listeners, without recording the change. */
    public void applyName(final String value) {
        final String oldValue = name;
        name = value;
        // The old name was captured before the store so listeners receive both values.
        nameListeners.fireValueChanged(nameHolder(), value, oldValue);
    }

    public StringValueHolder nameHolder() {
        // Each call builds a new holder over this buffer and NAME, so every event carries its own
        // holder.
        return new StringValueHolder(this, NAME);
    }

    public void addNameListener(final ValueListener listener) {
        nameListeners.addListener(listener);
    }

    public void removeNameListener(final ValueListener listener) {
        nameListeners.removeListener(listener);
    }
}
