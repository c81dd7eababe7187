package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A browsing session: its search sessions with the current one, the first at the start. Its
 * listeners hear each new current session as an {@link ValueSetEvent}.
 */
public class BrowsingSession {
    private final List<SearchResultsSession> sessions;
    private final SettableObjectValue current = new SettableObjectValue();

    public BrowsingSession(final List<SearchResultsSession> sessions) {
        this.sessions = new ArrayList<>(sessions);
        if (!sessions.isEmpty()) {
            current.setValue(sessions.get(0));
        }
    }

    /** The current search session, or null when there is none. */
    public SearchResultsSession getCurrentSearchSession() {
        return (SearchResultsSession) current.getValue();
    }

    /** The index of the current search session, -1 when there is none. */
    public int getCurrentIndex() {
        return sessions.indexOf(getCurrentSearchSession());
    }

    /** The number of search sessions. */
    public int getSearchSessionCount() {
        return sessions.size();
    }

    public int indexOf(final SearchResultsSession session) {
        return sessions.indexOf(session);
    }

    /** Makes the search session at that index the current one. */
    public void selectSearchSession(final int index) {
        current.setValue(sessions.get(index));
    }

    public void addListener(final CurrentItemListener listener) {
        current.addListener(listener);
    }

    public void removeListener(final CurrentItemListener listener) {
        current.removeListener(listener);
    }
}
