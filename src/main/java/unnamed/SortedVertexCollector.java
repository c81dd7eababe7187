package unnamed;

import java.util.List;

import org.jgrapht.event.TraversalListenerAdapter;
import org.jgrapht.event.VertexTraversalEvent;

/**
 * Collects the vertices of a graph in the order a traversal visits them.
 */
public class SortedVertexCollector extends TraversalListenerAdapter {
    private final List sorted;

    public SortedVertexCollector(final ModuleGraph graph, final List sorted) {
        this.sorted = sorted;
    }

    @Override
    public void vertexTraversed(final VertexTraversalEvent event) {
        sorted.add(event.getVertex());
    }
}
