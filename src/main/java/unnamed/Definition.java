package unnamed;

/**
 * The definition of a member of a type.
 */
public interface Definition {
    String getName();
}
