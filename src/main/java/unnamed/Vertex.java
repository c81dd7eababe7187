package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A graph node that is a vertex of the module graph, with the vertices its signal feeds.
 */
public abstract class Vertex extends GraphNode {
    private static final AtomicInteger IDS = new AtomicInteger();

    private final int id = IDS.incrementAndGet();
    private final List targets = new ArrayList();

    /** A number no other vertex has, which serves as its DOT identifier. */
    public int getId() {
        return id;
    }

    @Override
    public ElementType getDescriptor() {
        return getElementType();
    }

    /** Makes this vertex feed the target. */
    public void connect(final Vertex target) {
        targets.add(target);
    }

    /** Whether the vertex feeds the node it belongs to, as a track's output feeds the track. */
    protected boolean feedsParent() {
        return false;
    }

    @Override
    public void addToGraph(final ModuleGraph graph, final GraphNode parent, final GraphPhase phase) {
        if (phase == GraphPhase.OBJECTS) {
            graph.addVertexChecked(this);
        } else {
            for (final Object target : targets) {
                graph.addEdgeChecked(this, (GraphNode) target);
            }
            if (feedsParent()) {
                graph.addEdgeChecked(this, parent);
            }
        }
        super.addToGraph(graph, parent, phase);
    }
}
