package unnamed;

/**
 * An entry of a library node.
 */
public interface EntryNode {
}
