package unnamed;

/**
 * What a {@link ModuleGraph} is built for.
 */
public enum GraphBuildMode {
    /** Latency compensation, reporting a graph that does not balance. */
    DEFAULT,
    /** Only the dependencies between tracks. */
    DETECT_FEEDBACK,
    /** Latency compensation that throws when the graph does not balance. */
    TEST_RUNNER
}
