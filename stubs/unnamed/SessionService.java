package unnamed;

/**
 * Stand-in for the service of a session that devices take part in: it only has the host that runs
 * the session's devices.
 */
public class SessionService {
    private final SessionHost host = new SessionHost();

    public SessionHost getHost() {
        return host;
    }
}
