package unnamed;

/** Owns property proxies and carries their callbacks to the control-surface thread. */
public interface ProxyOwner {
    void queueCallback(Runnable callback);
}
