package unnamed;

/**
 * Publishes a property of the objects of {@link #getObjectClass()} to a controller script's
 * callback while it is connected to such an object.
 */
public abstract class PropertyProxy<T> {
    private final ProxyOwner owner;
    protected final Object mCallback;

    protected PropertyProxy(final ProxyOwner owner, final Object callback) {
        this.owner = owner;
        this.mCallback = callback;
    }

    public abstract void connectTo(T source);

    public abstract void disconnectFrom(T source);

    public abstract Class getObjectClass();

    protected void queueCallback(final Runnable callback) {
        owner.queueCallback(callback);
    }
}
