/*
 * A jgrapht edge with two flags that graph code also reads through the Edge interface under other
 * names: fixed as exempt, fixedUpstream as delayed.
 */
package unnamed;

import org.jgrapht.graph.DefaultEdge;

/**
 * An edge of the module graph, marked while latencies are computed.
 */
public class ModuleEdge extends DefaultEdge implements Edge {
    private boolean fixed;
    private boolean fixedUpstream;

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(final boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isFixedUpstream() {
        return fixedUpstream;
    }

    public void setFixedUpstream(final boolean fixedUpstream) {
        this.fixedUpstream = fixedUpstream;
    }

    /**
     * Delayed and exempt only mirror the two flags, so a setter call changes what the interface
     * reports.
     */
    @Override
    public boolean isDelayed() {
        return fixedUpstream;
    }

    @Override
    public boolean isExempt() {
        return fixed;
    }
}
