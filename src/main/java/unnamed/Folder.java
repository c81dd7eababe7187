package unnamed;

/**
 * A folder, which folders have as their parent.
 */
public interface Folder extends Referenceable {
}
