package unnamed;

/**
 * A vertex that delays its signal to balance parallel paths; its own latency is its delay.
 */
public class DelayNode extends ProcessNode implements LatencyNode, DelayVertex {
    static final MetaType TYPE = type("delay_node", () -> new DelayNode(""));

    private int delay;

    public DelayNode(final String name) {
        super(name);
    }

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    public void setDelay(final int delay) {
        this.delay = delay;
    }

    @Override
    public int getOwnLatency() {
        return delay;
    }

    /** The delay, in samples. */
    @Override
    public int getCount() {
        return delay;
    }
}
