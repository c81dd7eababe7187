package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A browsing session: its search sessions with the current one, the first at the start. Its
 * listeners hear each new current session as an {@link Lk}.
 */
public class iL {
    private final List<ne> sessions;
    private final SettableObjectValue current = new SettableObjectValue();

    public iL(final List<ne> sessions) {
        this.sessions = new ArrayList<>(sessions);
        if (!sessions.isEmpty()) {
            current.setValue(sessions.get(0));
        }
    }

    /** The current search session, or null when there is none. */
    public ne ztQ() {
        return (ne) current.getValue();
    }

    /** The index of the current search session, -1 when there is none. */
    public int FlR() {
        return sessions.indexOf(ztQ());
    }

    /** The number of search sessions. */
    public int HTa() {
        return sessions.size();
    }

    public int Nt(final ne session) {
        return sessions.indexOf(session);
    }

    /** Makes the search session at that index the current one. */
    public void Nt(final int index) {
        current.setValue(sessions.get(index));
    }

    public void zoa(final lxr listener) {
        current.addListener(listener);
    }

    public void Ogz(final lxr listener) {
        current.removeListener(listener);
    }
}
