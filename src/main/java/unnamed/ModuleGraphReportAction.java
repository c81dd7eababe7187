package unnamed;

import java.io.File;
import java.util.function.Consumer;

/**
 * Attaches a module graph, as the DOT file {@code module-graph.dot}, to an error report.
 */
public class ModuleGraphReportAction implements Consumer<File> {
    private final ModuleGraph graph;

    public ModuleGraphReportAction(final ModuleGraph graph) {
        this.graph = graph;
    }

    @Override
    public void accept(final File folder) {
        DotExporter.exportGraph(graph, new OutputTarget(new File(folder, "module-graph.dot")));
    }
}
