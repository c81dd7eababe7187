/*
 * Holds one value and tells each registered Reader of every set, even when the value is unchanged,
 * by calling eventOccurred with a new ValueSetEvent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A value whose listeners hear every value set, changed or not, as an {@link ValueSetEvent}.
 */
public class SettableObjectValue implements Observable {
    private final List<Reader> listeners = new ArrayList<>();
    private Object value;

    public SettableObjectValue() {
    }

    public SettableObjectValue(final Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(final Object value) {
        this.value = value;
        // Iterating over a copy lets a listener add or remove listeners during the event without a
        // ConcurrentModificationException.
        for (final Reader listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(new ValueSetEvent(value));
        }
    }

    @Override
    public void addListener(final Reader listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(final Reader listener) {
        listeners.remove(listener);
    }
}
