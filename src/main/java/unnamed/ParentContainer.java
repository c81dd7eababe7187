package unnamed;

/**
 * A parent of core objects, as their container.
 */
public interface ParentContainer {
}
