package unnamed;

/**
 * A parent of core objects, as a node of their tree.
 */
public interface ParentNode {
}
