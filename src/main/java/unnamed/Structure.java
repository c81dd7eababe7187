package unnamed;

/**
 * A type with members.
 */
public interface Structure {
    String getName();
}
