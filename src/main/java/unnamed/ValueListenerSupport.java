package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The readers of one value, told of each change in the order they were added.
 */
public class ValueListenerSupport {
    private final List<Reader> listeners = new ArrayList<>();

    public void addListener(final Reader listener) {
        listeners.add(listener);
    }

    public void removeListener(final Reader listener) {
        listeners.remove(listener);
    }

    public int getListenerCount() {
        return listeners.size();
    }

    /** Tells each reader, through a copy of the list, of the change to the value from the old value. */
    public void fireValueChanged(final Object source, final Object value, final Object oldValue) {
        final ValueChangeEvent change = new ValueChangeEvent(value, oldValue);
        for (final Reader listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(change);
        }
    }
}
