package unnamed;

/**
 * An edit the module graph cannot make.
 */
public class GraphException extends RuntimeException {
    public GraphException(final String message) {
        super(message);
    }
}
