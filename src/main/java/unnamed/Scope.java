package unnamed;

/**
 * Where a module request is resolved.
 */
public interface Scope {
}
