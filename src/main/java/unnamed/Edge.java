package unnamed;

/**
 * An edge of the module graph as the DOT export draws it.
 */
public interface Edge {
    /** Whether the edge leads to a point where a fixed-latency path joins. */
    boolean isDelayed();

    /** Whether the edge carries a fixed-latency signal, which compensation leaves alone. */
    boolean isExempt();
}
