package unnamed;

/**
 * Receives the events of something it listens to.
 */
public interface Reader<T> {
    void eventOccurred(T event);
}
