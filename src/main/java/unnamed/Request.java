package unnamed;

/**
 * What a module is asked to resolve.
 */
public interface Request {
}
