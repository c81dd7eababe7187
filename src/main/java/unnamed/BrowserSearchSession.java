/*
 * Keeps the caller's list itself without copying, so later changes to it show here; indexOf gives
 * -1 for an absent column and getItemAt throws outside 0 to size-1.
 */
package unnamed;

import java.util.List;

/** A search session's filter columns, in order. */
public class BrowserSearchSession {
    private final List<BrowserFilterItem> items;

    public BrowserSearchSession(final List<BrowserFilterItem> items) {
        this.items = items;
    }

    public int getSize() {
        return items.size();
    }

    public int indexOf(final BrowserFilterItem item) {
        return items.indexOf(item);
    }

    public BrowserFilterItem getItemAt(final int index) {
        return items.get(index);
    }
}
