package unnamed;

/**
 * A vertex that is told its latency and the compensation it gets (the maximum latency less its
 * own) once the graph has worked them out.
 */
public interface LatencyAware {
    void applyLatency(ModuleGraph graph, int latency, int compensation);
}
