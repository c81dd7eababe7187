package unnamed;

/**
 * A latency node whose own latency counts on every path through it.
 */
public interface LatencyDevice extends LatencyNode {
}
