package unnamed;

/**
 * A vertex where a signal ends.
 */
public abstract class Sink extends Vertex {
}
