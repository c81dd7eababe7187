package unnamed;

/**
 * A vertex that adds latency of its own to the signal through it.
 */
public interface LatencyNode {
    int getOwnLatency();
}
