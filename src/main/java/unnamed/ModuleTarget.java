package unnamed;

/**
 * A module that core modules accept requests for.
 */
public interface ModuleTarget {
}
