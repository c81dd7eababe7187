package unnamed;

import java.util.List;

/**
 * A component with a signal and descriptions, among them the children it configures.
 */
public abstract class ComponentBase {
    private final String name;
    private final int modifierMask;
    private SignalType signal;

    protected ComponentBase(final String name, final int modifierMask) {
        this.name = name;
        this.modifierMask = modifierMask;
    }

    /** Sets the component's signal. */
    public abstract void configure();

    protected void configureSignal(final SignalType signal) {
        this.signal = signal;
    }

    public SignalType getSignal() {
        return signal;
    }

    /** Adds the component's descriptions; the base component has none. */
    protected void configureDescriptions(final List descriptions) {
    }

    /** Adds the child to the descriptions and configures it on them. */
    protected void configureChild(final ChannelCount child, final List descriptions) {
        descriptions.add(child);
        child.configure(descriptions);
    }

    /** Undoes {@link #configure()}. */
    public void reset() {
        signal = null;
    }

    public abstract String getComponentType();
}
