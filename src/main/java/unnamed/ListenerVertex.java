package unnamed;

/**
 * A vertex that listens to the signal that reaches it.
 */
public interface ListenerVertex {
    String getName();
}
