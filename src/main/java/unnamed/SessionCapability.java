package unnamed;

/** What a device that takes part in a session has: the session's service. */
public class SessionCapability {
    private final SessionService service;

    public SessionCapability(final SessionService service) {
        this.service = service;
    }

    public SessionService getService() {
        return service;
    }
}
