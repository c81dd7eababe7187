package unnamed;

import java.util.List;

/**
 * A search session's results with a cursor on the current one, the first at the start. Its
 * listeners hear each new current result as an {@link ValueSetEvent}.
 */
public class SearchResultsSession {
    private final List<BrowserResultsItem> results;
    private final SettableObjectValue current = new SettableObjectValue();

    public SearchResultsSession(final List<BrowserResultsItem> results) {
        this.results = results;
        if (!results.isEmpty()) {
            current.setValue(results.get(0));
        }
    }

    /** The current result, or null when there is none. */
    public BrowserResultsItem getCurrentResult() {
        return (BrowserResultsItem) current.getValue();
    }

    public int getSize() {
        return results.size();
    }

    public int indexOf(final BrowserResultsItem result) {
        return results.indexOf(result);
    }

    /** Moves to the next result, if there is one. */
    public void selectNext() {
        final int index = results.indexOf(getCurrentResult());
        if (index < results.size() - 1) {
            current.setValue(results.get(index + 1));
        }
    }

    /** Moves to the previous result, if there is one. */
    public void selectPrevious() {
        final int index = results.indexOf(getCurrentResult());
        if (index > 0) {
            current.setValue(results.get(index - 1));
        }
    }

    /** Moves to the first result. */
    public void selectFirst() {
        if (!results.isEmpty()) {
            current.setValue(results.get(0));
        }
    }

    /** Moves to the last result. */
    public void selectLast() {
        if (!results.isEmpty()) {
            current.setValue(results.get(results.size() - 1));
        }
    }

    public void addCurrentResultListener(final CurrentItemListener listener) {
        current.addListener(listener);
    }

    public void removeCurrentResultListener(final CurrentItemListener listener) {
        current.removeListener(listener);
    }
}
