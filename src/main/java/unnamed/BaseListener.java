package unnamed;

/**
 * An empty interface that declares no methods for implementers to provide.
 */
public interface BaseListener {
}
