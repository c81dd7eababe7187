package unnamed;

/**
 * Hears the changes of an {@link ObservableList}. By default the calls for a range of items call
 * the ones for each item.
 */
public abstract class ListListener {
    public void addedAsListenerTo(final ObservableList list) {
    }

    public void aboutToRemoveAsListenerFrom(final ObservableList list) {
    }

    public void insertedItems(final ObservableList list, final int index, final int count) {
        for (int i = index; i < index + count; i++) {
            insertedItem(list, list.getItem(i), i);
        }
    }

    public void aboutToRemoveItems(final ObservableList list, final int index, final int count) {
        for (int i = index; i < index + count; i++) {
            aboutToRemoveItem(list, list.getItem(i), i);
        }
    }

    public void changedItems(final ObservableList list, final int index, final int count) {
    }

    protected void insertedItem(final ObservableList list, final Object item, final int index) {
    }

    protected void aboutToRemoveItem(final ObservableList list, final Object item, final int index) {
    }
}
