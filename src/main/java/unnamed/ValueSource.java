package unnamed;

/**
 * A member view that gives access to a value.
 */
public interface ValueSource {
}
