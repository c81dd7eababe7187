package unnamed;

/**
 * A named vertex that processes its signal; the graph keeps no latency for one whose latency is
 * ignored.
 */
public abstract class ProcessNode extends Vertex implements Processor {
    private final String name;
    private boolean latencyIgnored;

    protected ProcessNode(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean isLatencyIgnored() {
        return latencyIgnored;
    }

    public void setLatencyIgnored(final boolean latencyIgnored) {
        this.latencyIgnored = latencyIgnored;
    }
}
