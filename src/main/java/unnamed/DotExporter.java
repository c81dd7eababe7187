/*
 * Writes a ModuleGraph as Graphviz DOT text. writeGraph emits a header, one cluster per track
 * holding that track's vertices, a last pass for vertices with no Track ancestor, then every edge.
 * Node labels come from buildNodeLabel as record fields, fill colours from the vertex kind and
 * whether the graph marks it fixed, and edge colour and label from the latency difference between
 * source and target. exportGraph wraps this for an OutputTarget and reports failures to ErrorLog
 * instead of throwing.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jgrapht.DirectedGraph;

/**
 * Exports a {@link ModuleGraph} to the DOT format for graphs.
 *
 */
public class DotExporter {

    public static Map nodeAttributes(ModuleGraph graph, Vertex vertex) {
        Map result = new HashMap();
        String color = "#ffffff";
        // First match wins: a DelayVertex or CompensationVertex with count 0 falls through to the
        // Processor, Source and Sink checks, and anything matching none stays white.
        if (vertex instanceof DelayVertex && ((DelayVertex) vertex).getCount() > 0) {
            color = "#8080ff";
        } else if (vertex instanceof CompensationVertex && ((CompensationVertex) vertex).getCount() > 0) {
            color = "#80ff80";
        } else if (vertex instanceof Processor) {
            color =  "#dddddd";
        } else if (vertex instanceof Source) {
            color = "#ccffff";
        } else if (vertex instanceof Sink) {
            color = "#ffcccc";
        }
        if (graph.isFixed(vertex)) {
            // Appending two hex digits makes an #RRGGBBAA colour, so fixed vertices and their text
            // are drawn partly transparent.
            result.put("fillcolor", color + "60");
            result.put("fontcolor", "#00000060");
        } else {
            result.put("fillcolor", color);
        }
        return result;
    }

    public static Map edgeAttributes(ModuleGraph graph, Edge edge) {
        Map result = new HashMap();
        Vertex src = (Vertex) graph.getEdgeSource(edge);
        Vertex dst = (Vertex) graph.getEdgeTarget(edge);
        int sourceLatency = graph.getLatencyWithDelay(src, true);
        int targetLatency = graph.getVertexLatency(dst);
        // Compares the source's latency including its delay with the target's own latency; e.g.
        // source 64 and target 32 give a thick red edge, target 96 a thick green one, and only
        // equal latencies reach the delayed and exempt styles.
        if (targetLatency < sourceLatency) {
            result.put("color", "#ff0000");
            result.put("penwidth", "8");
        } else if (targetLatency != sourceLatency) {
            result.put("color", "#30ad30");
            result.put("penwidth", "8");
        } else if (edge.isDelayed()) {
            result.put("color", "#000080");
            result.put("penwidth", "4");
        } else if (edge.isExempt()) {
            result.put("color", "#00000060");
            result.put("penwidth", "1");
        }
        // An edge matching no case gets an empty map and keeps DOT's default style.
        return result;
    }

    public static String nodeLabel(ModuleGraph graph, Vertex vertex) {
        return buildNodeLabel(graph, vertex, true);
    }

    /**
     * Uses the same latency pair as edgeAttributes; the label is target minus source, e.g. "-32"
     * for 64 to 32, or empty when they are equal.
     */
    public String edgeLabel(ModuleGraph graph, Edge edge) {
        int sourceLatency = graph.getLatencyWithDelay((Vertex) graph.getEdgeSource(edge), true);
        int targetLatency = graph.getVertexLatency((Vertex) graph.getEdgeTarget(edge));
        if (targetLatency != sourceLatency) {
            return String.valueOf(targetLatency - sourceLatency);
        }
        return "";
    }

    public static void exportGraph(ModuleGraph graph, OutputTarget target) {
        DotExporter exporter = new DotExporter();
        // try-with-resources closes the writer and its stream even when writing fails; any
        // exception, including the RuntimeException from vertexId, is reported to ErrorLog rather
        // than thrown.
        try (OutputStreamWriter writer = new OutputStreamWriter(target.openStream(false, true))) {
            exporter.writeGraph(writer, graph);
        } catch (IOException io) {
            ErrorLog.instance.report(io);
        } catch (Exception e) {
            ErrorLog.instance.report(e);
        }
    }

    public static String buildNodeLabel(ModuleGraph graph, Vertex vertex, boolean fullLabels) {

        // The type name with underscores turned to spaces, formatted, then with every space
        // removed.
        String graphLabel = NameFormatter.format(
                vertex.getDescriptor().getTypeName().replace("_", " "))
                .replace(" ", "");
        // Kept only when no branch below replaces it; e.g. a formatted name "MixerModule" becomes
        // "Mixer".
        String defaultGraphLabel = graphLabel.replace("Component", "").replace("Module", "");
        String graphLabelAdd = "";
        if (vertex instanceof Processor) {
            // Record-shaped nodes split labels at '|' into fields and '{...}' groups fields, so
            // this yields a type field followed by a name field.
            defaultGraphLabel = graphLabel + "|" + ((Processor) vertex).getName();
        } else if (vertex instanceof com.drarovan.flt.document.core.master.device.Device) {
            defaultGraphLabel = graphLabel + "|"
                    + ((com.drarovan.flt.document.core.master.device.Device) vertex).getName();
        } else if (vertex instanceof PreVertex) {
            defaultGraphLabel = "PRE";
        } else if (vertex instanceof PostVertex) {
            defaultGraphLabel = "POST";
        } else if (vertex instanceof SendVertex) {
            defaultGraphLabel = "Send";
        } else if (vertex instanceof DelayChainVertex) {
            DelayChainVertex delayChainVertex = (DelayChainVertex) vertex;
            defaultGraphLabel = "D Chain  (" + delayChainVertex.getIndex() + ")";
        } else if (vertex instanceof NamedVertex) {
            NamedVertex namedVertex = (NamedVertex) vertex;
            if (namedVertex.isNamed() && !namedVertex.getName().isEmpty()) {
                defaultGraphLabel = namedVertex.getName();
            } else if (graphLabel.length() > 12) {
                // Long unnamed labels keep only characters other than lowercase letters, e.g.
                // "MixerChannelStrip" shortens to "MCS".
                defaultGraphLabel = graphLabel.replaceAll("[a-z]", "");
            }
        } else if (vertex instanceof ListenerVertex) {
            ListenerVertex listenerVertex = (ListenerVertex) vertex;
            defaultGraphLabel = "Listener (" + listenerVertex.getName() + ")";
            // Listener labels return early, without the delay, id or latency fields.
            return defaultGraphLabel;
        }
        if (vertex instanceof DelayVertex) {
            defaultGraphLabel += "|{Delay|" + ((DelayVertex) vertex).getCount() + "}";
        } else if (vertex instanceof CompensationVertex) {
            defaultGraphLabel += "|{Compensation|" + ((CompensationVertex) vertex).getCount() + "}";
        }
        // E.g. a Processor label "Eq|Eq1" with id 7 and latency 64 ends as "Eq|Eq1|{id|7}|64" when
        // fullLabels is set.
        graphLabelAdd = graphLabelAdd + "|{id|" + vertex.getId() + "}";

        if (fullLabels) {
            graphLabelAdd = graphLabelAdd + "|" + graph.getLatency(vertex);
        }


        return defaultGraphLabel + graphLabelAdd;
    }

    public void writeGraph(Writer writer, ModuleGraph graph) {

        PrintWriter out = new PrintWriter(writer);
        String nl = "\n";
        String indent = "  ";
        String edgeOp;

        // Only a JGraphT DirectedGraph gets the digraph keyword and the -> operator; DOT rejects
        // -> inside an undirected graph.
        if (graph instanceof DirectedGraph) {
            out.println("digraph G {");
            edgeOp = " -> ";
        } else {
            out.println("graph G {");
            edgeOp = " -- ";
        }

        List tracks = new ArrayList(graph.getTracks());
        // The trailing null adds a final pass with no cluster, which writes the vertices whose
        // Track ancestor is null.
        tracks.add(null);

        out.println("rankdir=LR;");
        out.println("size=60;");
        out.println("node [shape=record; style=filled; fontname=\"Open Sans\"; fontsize=12; width=0.4; height=0.15;];");
        out.println("edge [fontname=\"Open Sans\"; fontsize=12;];");

        for (Iterator it = tracks.iterator(); it.hasNext(); ) {
            Track t = (Track) it.next();
            if (t != null) {
                // Graphviz draws a subgraph as a boxed cluster only when its name starts with
                // cluster_.
                out.print(indent + "subgraph cluster_" + t.getId() + " {" + nl);
                out.print(indent + "style=filled;" + nl);
                out.print(indent + "label = \"" + t.getName() + "\";" + nl);
                out.print(indent + "node [style=filled,color=white];" + nl);
                out.print(indent + "fontname=\"Open Sans\"; fontsize=14;" + nl);

                Palette palette = t.getParameters().getValue(Palette.KEY, 0.8f);
                out.print(indent + "color=\"#" + palette.toHex() + "\";");

                // Compact tracks shrink their nodes to small rectangles with tiny text.
                if (t.getSettings().isCompact()) {
                    out.print(indent + "node [shape=rectangle; width=0.1; height=0.1; fontsize=2;];" + nl);
                }
            }
            Vertex v;

            Iterator vit = graph.vertexSet().iterator();
            while (vit.hasNext()) {
                v = (Vertex) vit.next();
                // Each pass scans every vertex, so the work is tracks times vertices; v == t also
                // admits the track itself when it is a vertex of the graph.
                if (v == t || v.getAncestor(Track.class) == t) {
                    out.print(indent + "  " + vertexId(v));
                    writeAttributes(out, nodeLabel(graph, v), nodeAttributes(graph, v));
                    out.println(";");
                }
            }
            if (t != null) {
                out.print(indent + "}" + nl);
            }
        }

        Edge e;
        String src;
        String dst;
        // Edges are written after all clusters, outside any subgraph, and refer to vertices by the
        // same ids as the node lines.
        for (Iterator it = graph.edgeSet().iterator(); it.hasNext(); ) {
            e = (Edge) it.next();
            src = vertexId((Vertex) graph.getEdgeSource(e));
            dst = vertexId((Vertex) graph.getEdgeTarget(e));
            out.print(indent + src + edgeOp + dst);
            writeAttributes(out, edgeLabel(graph, e), edgeAttributes(graph, e));
            out.println(";");
        }

        out.println("}");
        out.flush();
    }

    private void writeAttributes(PrintWriter out, String label, Map attrs) {
        if (label == null && attrs == null) {
            return;
        }
        out.print(" [ ");
        // Without a label argument, a label entry from the map is used instead, and the loop below
        // skips the map's label key so it is not written twice.
        if (label == null && attrs != null) {
            label = (String) attrs.get("label");
        }
        if (label != null) {
            out.print("label=\"" + label + "\" ");
        }
        if (attrs != null) {
            for (Iterator it = attrs.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry ent = (Map.Entry) it.next();
                String key = (String) ent.getKey();
                if (key.equals("label")) {
                    continue;
                }
                String value = (String) ent.getValue();
                out.print(key + "=\"" + value + "\" ");
            }
        }
        out.print("]");
    }

    private String vertexId(Vertex v) {

        String id = String.valueOf(v.getId());
        // The id must take one DOT ID form: a letter followed by word characters, a number such as
        // 42, -3.5 or .5, a double-quoted string, or an HTML-like <...> string.
        boolean validId = id.matches("[a-zA-Z]+([\\w_]*)?");
        boolean quotedId = id.matches("\".*\"");
        boolean numericId = id.matches("[-]?([.][0-9]+|[0-9]+([.][0-9]*)?)");
        boolean htmlId = id.matches("<.*>");

        // Any other id throws, aborting writeGraph partway through its output.
        if (!validId && !numericId && !quotedId && !htmlId) {
            throw new RuntimeException(
                    "Generated id '" + id + "'for vertex '" + v + "' is not valid with respect to "
                            + "the .dot language");
        }
        return id;
    }
}
