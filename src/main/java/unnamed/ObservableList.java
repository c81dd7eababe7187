package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list that tells its {@link ListListener}s of the items it gains and is about to lose. */
public class ObservableList {
    private final List<Object> items = new ArrayList<>();
    private final List<ListListener> listeners = new ArrayList<>();

    public int size() {
        return items.size();
    }

    public Object getItem(final int index) {
        return items.get(index);
    }

    public void addListener(final ListListener listener) {
        listeners.add(listener);
        listener.addedAsListenerTo(this);
    }

    public void removeListener(final ListListener listener) {
        listener.aboutToRemoveAsListenerFrom(this);
        listeners.remove(listener);
    }

    /** Replaces all items: the old ones are removed, then the new ones inserted. */
    public void setItems(final List<?> newItems) {
        if (!items.isEmpty()) {
            for (final ListListener listener : new ArrayList<>(listeners)) {
                listener.aboutToRemoveItems(this, 0, items.size());
            }
            items.clear();
        }
        if (!newItems.isEmpty()) {
            items.addAll(newItems);
            for (final ListListener listener : new ArrayList<>(listeners)) {
                listener.insertedItems(this, 0, items.size());
            }
        }
    }
}
