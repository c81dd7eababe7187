/*
 * Tests DotExporter's Graphviz DOT output for module graphs built from ModuleGraphTest's fixture
 * document, which holds a track with a device. Tests add parallel nodes, render the graph to a
 * string or a file, and pick single lines out of the text by how they start. One test checks that
 * a write failure ends up as a logged IOException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.List;
import java.util.logging.LogRecord;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DotExporterTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reuses the ModuleGraphTest fixture's document, track, device and parallel helper.
     */
    private final ModuleGraphTest model = new ModuleGraphTest();

    /**
     * Renders to a StringWriter, so most tests need no file.
     */
    private String dot(final ModuleGraph graph) {
        final StringWriter out = new StringWriter();
        new DotExporter().writeGraph(out, graph);
        return out.toString();
    }

    /** The line that starts, after its indent, with the text. */
    private static String line(final String dot, final String start) {
        // Lines are compared after trimming, so indentation inside subgraphs does not matter; the
        // first match wins, and a miss fails with the whole text.
        for (final String line : dot.split("\n")) {
            if (line.trim().startsWith(start)) {
                return line;
            }
        }
        throw new AssertionError("no line " + start + " in " + dot);
    }

    @Test
    public void exportGraph() throws IOException {
        final DelayNode delay = model.parallel(new DelayNode("Delay"));
        model.track.getParameters().setValue(Palette.KEY, 0.5f);
        final ModuleGraph graph = new ModuleGraph(model.document, GraphBuildMode.TEST_RUNNER);
        // Latencies are applied before export; the device label is then expected to show
        // Compensation 128.
        graph.applyLatencies();
        // The file lies in a "graphs" folder that does not exist yet, so the test expects the
        // export to create it.
        final File file = new File(folder.getRoot(), "graphs/song.dot");
        DotExporter.exportGraph(graph, new OutputTarget(file));

        final String dot = Files.readString(file.toPath());
        final int id = model.device.getId();
        assertTrue(dot.startsWith("digraph G {\n"));
        assertTrue(dot.endsWith("}\n"));
        assertTrue(dot.contains("  subgraph cluster_" + model.track.getId() + " {\n  style=filled;\n  label = \"Drums\";\n"));
        assertTrue(dot.contains("color=\"#a6ffff\";"));
        assertEquals("    " + id + " [ label=\"DeviceNode|Limiter|{Compensation|128}|{id|" + id + "}|0\" fillcolor=\"#80ff80\" ];",
                line(dot, id + " ["));
        assertTrue(line(dot, delay.getId() + " [").contains("|{Delay|128}|"));
        assertEquals("  " + id + " -> " + model.track.getOutputNode().getId() + " [ label=\"\" ];",
                line(dot, id + " -> "));
        // Every node and edge line carries " [ label=", so the number of split pieces minus one
        // counts those lines; the text ends in "}\n", so no empty trailing piece is dropped.
        assertEquals(graph.vertexSet().size() + graph.edgeSet().size(), dot.split(" \\[ label=").length - 1);
    }

    @Test
    public void unbalancedEdgesShowTheirGap() {
        // A parallel DeviceNode leaves the device's edge unbalanced, and that edge is expected to
        // show -128 with a red colour and width 8.
        model.parallel(new DeviceNode("Eq", 0));
        final String dot = dot(new ModuleGraph(model.document, GraphBuildMode.DEFAULT));

        final String edge = line(dot, model.device.getId() + " -> ");
        assertTrue(edge.contains("label=\"-128\" "));
        assertTrue(edge.contains("color=\"#ff0000\" "));
        assertTrue(edge.contains("penwidth=\"8\" "));
    }

    @Test
    public void fixedPartsAndCompactTracksAreDrawnAsSuch() {
        final AudioInput input = model.track.add(new AudioInput());
        input.connect(model.track.getInputNode());
        final DelayNode delay = model.parallel(new DelayNode("Delay"));
        // Fixed latency on the device and a compact track should change the input node's and
        // device edge's colours, colour the delay edge, and shrink the default node style.
        model.device.setFixedLatency(true);
        model.track.getSettings().setCompact(true);
        final String dot = dot(new ModuleGraph(model.document, GraphBuildMode.TEST_RUNNER));

        assertTrue(line(dot, input.getId() + " [").contains("fillcolor=\"#ccffff60\""));
        assertTrue(line(dot, input.getId() + " [").contains("fontcolor=\"#00000060\""));
        assertTrue(line(dot, model.device.getId() + " -> ").contains("color=\"#00000060\""));
        assertTrue(line(dot, delay.getId() + " -> ").contains("color=\"#000080\""));
        assertTrue(dot.contains("node [shape=rectangle; width=0.1; height=0.1; fontsize=2;];"));
    }

    @Test
    public void writeErrorsGoToTheErrorLog() throws IOException {
        final ModuleGraph graph = new ModuleGraph(model.document, GraphBuildMode.TEST_RUNNER);
        // newFile creates a regular file, so using it as a parent folder makes the write fail;
        // logged collects the log records made during the export, and exactly one is expected,
        // carrying an IOException.
        final File file = new File(folder.newFile(), "song.dot");
        final List<LogRecord> records = ModuleGraphTest.logged(
                () -> DotExporter.exportGraph(graph, new OutputTarget(file)));

        assertEquals(1, records.size());
        assertTrue(records.get(0).getThrown() instanceof IOException);
    }
}
