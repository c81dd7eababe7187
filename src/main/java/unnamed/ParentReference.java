package unnamed;

/**
 * A core object that core objects have as their parent.
 */
public abstract class ParentReference extends CoreObject {
}
