package unnamed;

/**
 * A reader of the changes of a value.
 */
public interface ValueListener<T> extends Reader<T> {
}
