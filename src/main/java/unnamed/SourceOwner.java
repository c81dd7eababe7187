/*
 * Holds an object's signal source and notifies source listeners on every set. setSource first
 * calls prepareChange with the SOURCE parameter, then swaps the field, then fires a change
 * carrying a new ReferenceValueHolder, the new value and the old.
 */
package unnamed;

import com.drarovan.ramona.core.ReferenceValueHolder;

/**
 * An object that takes its signal from a source; listeners can observe which.
 */
public class SourceOwner extends AbstractCoreObject {
    static final SourceParameter SOURCE = new SourceParameter();

    private final ValueListenerSupport sourceListeners = new ValueListenerSupport();
    SignalSource source;

    @Override
    public MetaType getMetaType() {
        return FloatCore.SOURCE_OWNER;
    }

    public SignalSource getSource() {
        return source;
    }

    public void setSource(final SignalSource value) {
        // This runs before the field changes, so prepareChange works while the old source is still
        // set.
        prepareChange(SOURCE, this, value);
        final SignalSource oldValue = source;
        source = value;
        sourceListeners.fireValueChanged(getSourceReference(), value, oldValue);
    }

    public ReferenceValueHolder getSourceReference() {
        return new ReferenceValueHolder(this, SOURCE);
    }

    public void addSourceListener(final Reader listener) {
        sourceListeners.addListener(listener);
    }

    public void removeSourceListener(final Reader listener) {
        sourceListeners.removeListener(listener);
    }
}
