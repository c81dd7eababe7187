/*
 * Checks the module graph built from a document in four areas: latency compensation across
 * parallel paths, fixed nodes and exempt or delayed edges, and reporting of graphs that cannot be
 * balanced. It also checks dependency and feedback queries between devices and tracks, and guarded
 * editing of the graph itself. Each test starts from a document with an audio output and one
 * track, Drums, holding a Limiter device of latency 128. parallel wires a second vertex beside
 * that device, so the two paths must be balanced. The build mode passed to the constructor
 * decides, among other things, whether an imbalance throws or is logged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class ModuleGraphTest {
    /**
     * JUnit creates a new instance for every test method, so each test gets its own document,
     * output, track and device.
     */
    final Document document = new Document(false);
    final AudioOutput output = document.add(new AudioOutput());
    final Track track = document.getMainTrackList().add(new Track("Drums"));
    final DeviceNode device = track.add(new DeviceNode("Limiter", 128));

    /** The track's input feeds the device and, beside it, the second vertex; both feed its output. */
    <T extends Vertex> T parallel(final T beside) {
        track.add(beside);
        track.getInputNode().connect(device);
        track.getInputNode().connect(beside);
        device.connect(track.getOutputNode());
        beside.connect(track.getOutputNode());
        // The track also feeds the document's audio output; a later test finds this edge exempt.
        track.connect(output);
        return beside;
    }

    /** Records what the error log gets while the code runs. */
    static List<LogRecord> logged(final Runnable build) {
        final List<LogRecord> records = new ArrayList<>();
        final Handler handler = new Handler() {
            @Override
            public void publish(final LogRecord record) {
                records.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Records come from the logger named after the ErrorLog class and are collected in publish
        // order.
        final Logger logger = Logger.getLogger(ErrorLog.class.getName());
        logger.addHandler(handler);
        try {
            build.run();
        } finally {
            // The handler is removed in finally, so a build that throws does not leave it
            // collecting records for later tests.
            logger.removeHandler(handler);
        }
        return records;
    }

    @Test
    public void latencyCompensation() {
        final DelayNode delay = parallel(new DelayNode("Delay"));
        final ModuleGraph graph = new ModuleGraph(document, GraphBuildMode.TEST_RUNNER);

        // Worked numbers: the Limiter path adds 128 and the delay path 0, so the delay is given
        // 128 of its own latency to match, and the longest path totals 128.
        assertEquals(128, graph.getMaxLatency());
        assertEquals(128, delay.getOwnLatency());
        // Both nodes read 0 at the start of the parallel paths. With its own latency the Limiter
        // reaches 128, while the delay reaches 128 only when the boolean asks to include its added
        // delay.
        assertEquals(0, graph.getLatency(device));
        assertEquals(0, graph.getLatency(delay));
        assertEquals(128, graph.getLatencyWithDelay(device, false));
        assertEquals(0, graph.getLatencyWithDelay(delay, false));
        assertEquals(128, graph.getLatencyWithDelay(delay, true));
        // Both paths meet at the track output at 128, which is also the document's latency.
        assertEquals(128, graph.getLatency(track.getOutputNode()));
        assertEquals(128, graph.getLatency(document));
        // 28 matches 128 - 100, with a maximum latency of 128.
        assertEquals(28, graph.invertLatency(100));
        assertFalse(graph.isFixed(device));

        // After the latencies are applied, the Limiter's count is 128.
        graph.applyLatencies();
        assertEquals(128, device.getCount());
    }

    @Test
    public void latencyIgnoredNodesInheritTheirOwnersLatency() {
        final DelayNode delay = parallel(new DelayNode("Delay"));
        // A latency-ignored node reads 0 itself. Its inherited latency equals its owning track's
        // latency, while for an ordinary device it equals the device's own getLatency.
        delay.setLatencyIgnored(true);
        final ModuleGraph graph = new ModuleGraph(document, GraphBuildMode.DEFAULT);

        assertEquals(0, graph.getLatency(delay));
        assertEquals(graph.getLatency(track), graph.getInheritedLatency(delay));
        assertEquals(graph.getLatency(device), graph.getInheritedLatency(device));
    }

    @Test
    public void compensationOffLeavesEveryLatencyAndDelayAtZero() {
        final DelayNode delay = parallel(new DelayNode("Delay"));
        // With compensation disabled, no delay is assigned and every vertex reads 0, even though
        // the Limiter still declares 128.
        document.setLatencyCompensationEnabled(false);
        final ModuleGraph graph = new ModuleGraph(document, GraphBuildMode.TEST_RUNNER);

        assertEquals(0, graph.getMaxLatency());
        assertEquals(0, delay.getOwnLatency());
        for (final Object vertex : graph.vertexSet()) {
            assertEquals(0, graph.getLatency((GraphNode) vertex));
        }
    }

    @Test
    public void liveInputsAreFixed() {
        // A live audio input feeding the track input is fixed and shares the track input's
        // latency; the track input itself is not fixed.
        final AudioInput input = track.add(new AudioInput());
        input.connect(track.getInputNode());
        parallel(new DelayNode("Delay"));
        final ModuleGraph graph = new ModuleGraph(document, GraphBuildMode.TEST_RUNNER);

        assertTrue(graph.isFixed(input));
        assertFalse(graph.isFixed(track.getInputNode()));
        assertEquals(graph.getLatency(track.getInputNode()), graph.getLatency(input));
    }

    @Test
    public void fixedLatencyDevicesFixTheEdgesAfterThem() {
        final DelayNode delay = parallel(new DelayNode("Delay"));
        // Marking the Limiter as fixed-latency makes the edges after it, and the track-to-output
        // edge, exempt. The edge before it stays plain, and both edges on the delay's path are
        // marked delayed.
        device.setFixedLatency(true);
        final ModuleGraph graph = new ModuleGraph(document, GraphBuildMode.TEST_RUNNER);

        final ModuleEdge after = (ModuleEdge) graph.getEdge(device, track.getOutputNode());
        final ModuleEdge before = (ModuleEdge) graph.getEdge(track.getInputNode(), device);
        final ModuleEdge beside = (ModuleEdge) graph.getEdge(track.getInputNode(), delay);
        assertTrue(after.isExempt());
        assertTrue(((ModuleEdge) graph.getEdge(track, output)).isExempt());
        assertFalse(before.isExempt() || before.isDelayed());
        assertFalse(beside.isExempt());
        assertTrue(beside.isDelayed());
        assertTrue(((ModuleEdge) graph.getEdge(delay, track.getOutputNode())).isDelayed());
    }

    @Test
    public void unbalancedGraphIsReported() {
        // An Eq of latency 0 beside the 128 Limiter, with no delay node, leaves paths of 128 and 0
        // that cannot be balanced.
        parallel(new DeviceNode("Eq", 0));
        // Opening the document makes the imbalance reported; the next test leaves the document
        // closed and expects no log record.
        document.setOpen(true);
        final File attachment = new File(ErrorReporter.REPORTS, "ModuleGraph/module-graph.dot");
        // The file is deleted first, so the isFile check below proves that this build wrote the
        // graph dump.
        attachment.delete();
        final List<LogRecord> records = logged(() -> new ModuleGraph(document, GraphBuildMode.DEFAULT));

        // Exactly one record is expected: its message starts with the localized title and message,
        // and it carries an IllegalStateException.
        assertEquals(1, records.size());
        assertTrue(records.get(0).getMessage().startsWith(
                Localization.get("document_graph.couldnt_balance_pdc.title") + ": "
                        + Localization.get("document_graph.couldnt_balance_pdc.message")));
        assertTrue(records.get(0).getThrown() instanceof IllegalStateException);
        assertTrue(attachment.isFile());
    }

    @Test
    public void unbalancedGraphIsNotReportedForAClosedDocument() {
        parallel(new DeviceNode("Eq", 0));
        assertTrue(logged(() -> new ModuleGraph(document, GraphBuildMode.DEFAULT)).isEmpty());
    }

    @Test(expected = IllegalStateException.class)
    public void unbalancedGraphThrowsForTheTestRunner() {
        parallel(new DeviceNode("Eq", 0));
        // In test-runner mode the same imbalance throws instead of being logged.
        new ModuleGraph(document, GraphBuildMode.TEST_RUNNER);
    }

    @Test
    public void dependencyAndFeedbackQueries() {
        // The Bus track sits in the aux container's second slot. The Limiter on Drums feeds the
        // Compressor's sidechain input, linking the two tracks.
        final AuxContainer aux = document.add(new AuxContainer());
        aux.add(new Slot());
        final Track bus = aux.add(new Slot()).add(new TrackList()).add(new Track("Bus"));
        final DeviceNode compressor = bus.add(new DeviceNode("Compressor", 0));
        final SidechainInput sidechain = compressor.add(new SidechainInput());
        device.connect(sidechain);
        final ModuleGraph graph = new ModuleGraph(document, GraphBuildMode.DETECT_FEEDBACK);

        assertFalse(graph.hasCycles());
        // Dependency is checked between devices, between nodes from the bus output back to the
        // Drums input, and between tracks in one direction only.
        assertTrue(graph.hasPath(device, compressor));
        assertTrue(graph.isDependent(compressor, device));
        assertFalse(graph.isDependent(device, compressor));
        assertTrue(graph.isDependent(bus.getOutputNode(), track.getInputNode()));
        assertTrue(graph.hasTrackPath(track, bus));
        assertFalse(graph.hasTrackPath(bus, track));
        // getTrackDependents of the bus gives the Drums track, and of Drums gives an empty set.
        assertEquals(Set.of(track), graph.getTrackDependents(bus));
        assertTrue(graph.getTrackDependents(track).isEmpty());
        assertTrue(graph.getTracks().contains(bus));
        // In feedback-detection mode the maximum latency is 0, even though the Limiter declares
        // 128.
        assertEquals(0, graph.getMaxLatency());
    }

    @Test
    public void disabledTracksAddNoDependency() {
        final Track bus = document.getMainTrackList().add(new Track("Bus"));
        device.connect(bus.add(new DeviceNode("Compressor", 0)));
        // With Drums disabled, its link into the bus no longer creates a track or node dependency.
        track.setEnabled(false);
        final ModuleGraph graph = new ModuleGraph(document, GraphBuildMode.DETECT_FEEDBACK);

        assertTrue(graph.getTrackDependents(bus).isEmpty());
        assertFalse(graph.isDependent(bus.getOutputNode(), track.getInputNode()));
    }

    @Test
    public void cyclesStopAtTheDirectPathCheck() {
        final Track bus = document.getMainTrackList().add(new Track("Bus"));
        final DeviceNode compressor = bus.add(new DeviceNode("Compressor", 0));
        // Two devices feeding each other form a cycle. The direct device check still finds the
        // dependency, the track-level check from bus output to Drums input does not, and the
        // Limiter's latency stays 0.
        device.connect(compressor);
        compressor.connect(device);
        final ModuleGraph graph = new ModuleGraph(document, GraphBuildMode.TEST_RUNNER);

        assertTrue(graph.hasCycles());
        assertTrue(graph.isDependent(compressor, device));
        assertFalse(graph.isDependent(bus.getOutputNode(), track.getInputNode()));
        assertEquals(0, graph.getLatency(device));
    }

    @Test
    public void guardedEditing() {
        final ModuleGraph graph = new ModuleGraph(document, GraphBuildMode.TEST_RUNNER);
        final Source source = new Source();
        // In checked editing, adding a vertex returns true, a new edge is returned, and a
        // duplicate gives null. Removal returns the removed edge, and removing that edge object
        // again gives false.
        assertTrue(graph.addVertexChecked(source));
        // A vertex added outside any batch is not fixed.
        assertFalse(graph.isFixed(source));
        final ModuleEdge edge = graph.addEdgeChecked(source, device);
        assertSame(edge, graph.getEdge(source, device));
        assertNull(graph.addEdgeChecked(source, device));
        assertSame(edge, graph.removeEdgeChecked(source, device));
        assertFalse(graph.removeEdgeObject(edge));

        // Batches nest. A vertex added while any batch is open becomes fixed; one added after the
        // outer end is not fixed until markFixed.
        graph.beginBatch();
        graph.beginBatch();
        final Source batched = new Source();
        graph.addVertex(batched);
        graph.endBatch();
        graph.endBatch();
        final Source after = new Source();
        graph.addVertexChecked(after);
        assertTrue(graph.isFixed(batched));
        assertFalse(graph.isFixed(after));
        graph.markFixed(after);
        assertTrue(graph.isFixed(after));
        assertTrue(graph.removeVertexChecked(after));
        assertFalse(graph.containsVertex(after));
    }

    @Test
    public void badEdgesThrow() {
        final ModuleGraph graph = new ModuleGraph(document, GraphBuildMode.TEST_RUNNER);
        final Source outside = new Source();
        // Each pair has a null or absent source or target, and the GraphException message tells
        // which end failed.
        final GraphNode[][] ends = {{null, device}, {outside, device}, {device, null}, {device, outside}};
        final String[] messages = {"Source vertex was null", "Graph doesn't contain source vertex source",
                "Target vertex was null", "Graph doesn't contain target vertex source"};
        for (int i = 0; i < ends.length; i++) {
            try {
                graph.addEdge(ends[i][0], ends[i][1]);
                fail();
            } catch (final GraphException e) {
                assertEquals(messages[i], e.getMessage());
            }
        }
    }

    @Test
    public void writesFailAfterLockWrites() {
        final ModuleGraph graph = new ModuleGraph(document, GraphBuildMode.TEST_RUNNER);
        // After lockWrites, each checked or plain add and remove throws IllegalAccessError with
        // the same message, and the graph keeps its vertices.
        graph.lockWrites();
        final Runnable[] writes = {() -> graph.addVertexChecked(new Source()),
                () -> graph.addEdgeChecked(device, output), () -> graph.removeEdge(track, output),
                () -> graph.removeVertex(device)};
        for (final Runnable write : writes) {
            try {
                write.run();
                fail();
            } catch (final IllegalAccessError e) {
                assertEquals("Graph is write-protected", e.getMessage());
            }
        }
        assertTrue(graph.containsVertex(device));
    }
}
