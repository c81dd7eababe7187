package unnamed;

/**
 * A vertex that may have a name of its own.
 */
public interface NamedVertex {
    boolean isNamed();

    String getName();
}
