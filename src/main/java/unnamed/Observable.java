package unnamed;

/**
 * Something that readers can listen to.
 */
public interface Observable {
    void addListener(Reader listener);

    void removeListener(Reader listener);
}
