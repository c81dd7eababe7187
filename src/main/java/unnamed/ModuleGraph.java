/*
 * Builds a directed graph of a document's nodes and connections. When the graph has no cycles, it
 * works out the latency of each node so that every non-fixed input into a node arrives at the same
 * time. The constructor gathers tracks, lets the document add all vertices and then all edges, and
 * runs cycle detection. It then runs the latency passes in topological order: track dependencies,
 * fixed-edge marking, fixed sources and the compensation itself. Results are kept in the latency
 * map and maxLatency, and applyLatencies pushes them to the nodes. Every mutator goes through a
 * checked method that honours the write lock and batch marking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.drarovan.ramona.core.ModelObject;
import org.jgrapht.alg.CycleDetector;
import org.jgrapht.alg.DijkstraShortestPath;
import org.jgrapht.graph.DefaultDirectedGraph;
import org.jgrapht.graph.DefaultEdge;
import org.jgrapht.traverse.TopologicalOrderIterator;

public class ModuleGraph extends DefaultDirectedGraph {
   /**
    * Set by lockWrites and never cleared. Once it is true, every mutator and setLatency throws
    * IllegalAccessError.
    */
   private boolean writeProtected;
   /**
    * Result of cycle detection in the constructor. When it is true, no latency pass runs and
    * trackGraph stays null.
    */
   private boolean cyclic;
   private final Document document;
   /**
    * Assigned true in the constructor and never changed.
    */
   private final boolean latencyEnabled;
   /**
    * Largest downstream total found during compensation, or 0 when compensation is off. Stored
    * latencies and their inverses are asserted to lie within 0 to this value.
    */
   int maxLatency;
   private CycleDetector cycleDetector;
   /**
    * Main-list tracks plus the tracks of every aux slot that has a track list. findOwnerTrack and
    * the track graph use these.
    */
   private Collection tracks;
   /**
    * Per-vertex results. A vertex without an entry reads as 0 through getLatency.
    */
   private Map latencies = new HashMap();
   /**
    * Maps each track to the other enabled tracks whose vertices have edges into its vertices.
    * Vertices with no owning track share a null key.
    */
   private Map trackDependents = new HashMap();
   /**
    * Vertices left out of balancing: input sources with no incoming edges, and vertices added
    * during a batch.
    */
   private Set fixedVertices = new HashSet();
   /**
    * Track-level graph with an edge from each feeding track to the track it feeds.
    */
   private DefaultDirectedGraph trackGraph;
   private Map trackOwners = new HashMap();
   private final GraphBuildMode mode;
   /**
    * Nesting count for beginBatch/endBatch. While it is positive, added vertices are marked fixed.
    */
   private int batchDepth;

   /**
    * Tracks must be gathered before the build so that findOwnerTrack can see them. Cycle detection
    * must come before the latency passes, because only an acyclic graph has a topological order.
    */
   public ModuleGraph(Document document, GraphBuildMode mode) {
      super(ModuleEdge.class);
      this.document = document;
      this.mode = mode;
      this.latencyEnabled = true;
      this.tracks = new ArrayList(document.getMainTrackList().getTracks());
      Iterator auxIterator = document.getAuxContainers().iterator();

      while(auxIterator.hasNext()) {
         AuxContainer aux = (AuxContainer)auxIterator.next();
         Iterator slotIterator = aux.getSlots().iterator();

         while(slotIterator.hasNext()) {
            Slot slot = (Slot)slotIterator.next();
            TrackList trackList = slot.getTrackList();
            if (trackList != null) {
               this.tracks.addAll(trackList.getTracks());
            }
         }
      }

      this.buildFromDocument();
      this.cyclic = this.getCycleDetector().detectCycles();
      if (!this.hasCycles()) {
         this.computeLatencies();
      }

   }

   private void buildFromDocument() {
      // All vertices go in before any edge, since addEdgeChecked rejects an edge whose endpoints
      // are not yet vertices.
      this.document.addToGraph(this, null, GraphPhase.OBJECTS);
      this.document.addToGraph(this, null, GraphPhase.CONNECTIONS);
   }

   private void computeLatencies() {
      List sortedVertices = this.topologicalOrder();
      this.computeTrackDependencies(sortedVertices);
      this.buildTrackGraph();
      // Feedback detection needs only the track dependencies. In that mode no delay is computed,
      // and every latency and maxLatency stay 0.
      if (this.mode != GraphBuildMode.DETECT_FEEDBACK) {
         this.propagateFixedEdges(sortedVertices);
         this.markFixedVertices(sortedVertices);
         this.fixSources(sortedVertices);
         this.applyLatencyCompensation(sortedVertices);
      }

   }

   public boolean hasCycles() {
      return this.cyclic;
   }

   public CycleDetector getCycleDetector() {
      if (this.cycleDetector == null) {
         this.cycleDetector = new CycleDetector(this);
      }

      return this.cycleDetector;
   }

   /**
    * Returns true when source can be reached from target. Otherwise, for an acyclic graph, it
    * checks whether source's track can be reached from target's track in the track graph. Null or
    * absent vertices give false. A cyclic graph skips the track check, because no track graph
    * exists then.
    */
   public boolean isDependent(GraphNode source, GraphNode target) {
      if (source != null && this.containsVertex(source)) {
         if (target != null && this.containsVertex(target)) {
            if (this.hasPath(target, source)) {
               return true;
            } else if (this.hasCycles()) {
               return false;
            } else {
               Track sourceTrack = (Track)source.findAncestor(Track.class);
               Track targetTrack = (Track)target.findAncestor(Track.class);
               return this.trackDependsOn(sourceTrack, targetTrack);
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * Missing tracks, or the same track on both sides, count as not dependent.
    */
   private boolean trackDependsOn(Track sourceTrack, Track targetTrack) {
      if (sourceTrack != null && targetTrack != null && sourceTrack != targetTrack) {
         return this.hasTrackPath(targetTrack, sourceTrack);
      } else {
         return false;
      }
   }

   /**
    * Returns the live stored set rather than a copy. A track with no entry gets an immutable empty
    * set.
    */
   public Collection getTrackDependents(Track track) {
      Set dependents = (Set)this.trackDependents.get(track);
      return dependents != null ? dependents : Collections.emptySet();
   }

   /**
    * Runs a fresh shortest-path search on each call. getPath is null when target cannot be
    * reached.
    */
   public boolean hasPath(GraphNode source, GraphNode target) {
      return (new DijkstraShortestPath(this, source, target)).getPath() != null;
   }

   public boolean hasTrackPath(Track sourceTrack, Track targetTrack) {
      return (new DijkstraShortestPath(this.trackGraph, sourceTrack, targetTrack)).getPath() != null;
   }

   private List topologicalOrder() {
      ArrayList sortedVertices = new ArrayList(this.vertexSet().size());
      TopologicalOrderIterator vertexOrder = new TopologicalOrderIterator(this);
      // The loop only drives the iterator. The listener registered here fills sortedVertices as
      // vertices are visited.
      vertexOrder.addTraversalListener(new SortedVertexCollector(this, sortedVertices));

      while(vertexOrder.hasNext()) {
         vertexOrder.next();
      }

      return sortedVertices;
   }

   /**
    * Starts at the vertex's parent, not the vertex itself, and climbs until an ancestor is one of
    * the gathered tracks. Returns null when it passes the root without a match.
    */
   private Track findOwnerTrack(GraphNode vertex) {
      ModelObject parent = vertex;

      while(parent != null) {
         parent = parent.getParent();
         if (this.tracks.contains(parent)) {
            return (Track)parent;
         }
      }

      return null;
   }

   /**
    * Vertices are visited in topological order, so every edge source has its owner recorded before
    * its target is examined. Example: a vertex of track A with an edge into a vertex of track B
    * adds A to B's set, provided A is enabled and differs from B.
    */
   private void computeTrackDependencies(List sortedVertices) {
      this.trackOwners.clear();
      this.trackDependents.clear();
      Iterator vertexIterator = sortedVertices.iterator();

      while(vertexIterator.hasNext()) {
         GraphNode vertex = (GraphNode)vertexIterator.next();
         Track track = this.findOwnerTrack(vertex);
         // An entry is created even for a null track, since HashMap accepts null keys.
         Set deps = (Set)this.trackDependents.get(track);
         if (deps == null) {
            deps = new HashSet();
            this.trackDependents.put(track, deps);
         }

         // A track's own track node is neither recorded as owned nor scanned, so edges into or out
         // of it add no dependency.
         if (track != null && vertex != track.getTrackNode()) {
            this.trackOwners.put(vertex, track);
            Iterator edgeIterator = this.incomingEdgesOf(vertex).iterator();

            while(edgeIterator.hasNext()) {
               ModuleEdge edge = (ModuleEdge)edgeIterator.next();
               GraphNode source = (GraphNode)this.getEdgeSource(edge);
               Track sourceTrack = (Track)this.trackOwners.get(source);
               if (sourceTrack != null && sourceTrack != track && sourceTrack.isEnabled() && !deps.contains(sourceTrack)) {
                  deps.add(sourceTrack);
               }
            }
         }
      }

      this.trackOwners.clear();
   }

   /**
    * Every track becomes a vertex first, because addEdge needs both endpoints present.
    */
   private void buildTrackGraph() {
      this.trackGraph = new DefaultDirectedGraph(DefaultEdge.class);
      Iterator trackIterator = this.tracks.iterator();

      while(trackIterator.hasNext()) {
         Track track = (Track)trackIterator.next();
         this.trackGraph.addVertex(track);
      }

      trackIterator = this.tracks.iterator();

      while(trackIterator.hasNext()) {
         Track track = (Track)trackIterator.next();
         Set deps = (Set)this.trackDependents.get(track);
         if (deps != null) {
            Iterator depIterator = deps.iterator();

            while(depIterator.hasNext()) {
               Track depTrack = (Track)depIterator.next();
               this.trackGraph.addEdge(depTrack, track);
            }
         }
      }

   }

   /**
    * A single pass in topological order is enough, because fixed flags on a vertex's incoming
    * edges are already set when the vertex is visited. A vertex counts as fixed if it is a
    * non-bypassed fixed-latency device node, if an enclosing nested module's device node
    * qualifies, or if any incoming edge is fixed. When it is fixed, all its outgoing edges become
    * fixed except compensation edges.
    */
   private void propagateFixedEdges(List sortedVertices) {
      Iterator vertexIterator = sortedVertices.iterator();

      while(vertexIterator.hasNext()) {
         GraphNode vertex = (GraphNode)vertexIterator.next();
         boolean isFixed = false;
         if (vertex instanceof DeviceNode) {
            DeviceNode node = (DeviceNode)vertex;
            if (node.isFixedLatency() && !node.isBypassed()) {
               isFixed = true;
            }

            NestedModule module = (NestedModule)node.findAncestor(NestedModule.class);
            // innerModule starts equal to module, so the nearest enclosing module needs no
            // linked-delay check. Each outer level counts only when hasLinkedDelay is false for
            // that level and the level just inside it.
            NestedModule innerModule = module;

            while(module != null && !isFixed) {
               DeviceNode moduleNode = module.getDeviceNode();
               if (moduleNode != null && moduleNode.isFixedLatency() && !moduleNode.isBypassed() && (innerModule == module || !this.hasLinkedDelay(module, innerModule))) {
                  isFixed = true;
               }

               innerModule = module;
               module = (NestedModule)module.findAncestor(NestedModule.class);
            }
         }

         if (!isFixed) {
            Iterator inIterator = this.incomingEdgesOf(vertex).iterator();

            while(inIterator.hasNext()) {
               ModuleEdge edge = (ModuleEdge)inIterator.next();
               if (edge.isFixed()) {
                  isFixed = true;
                  break;
               }
            }
         }

         if (isFixed) {
            Iterator outIterator = this.outgoingEdgesOf(vertex).iterator();

            while(outIterator.hasNext()) {
               ModuleEdge edge = (ModuleEdge)outIterator.next();
               if (!this.isCompensationEdge(vertex, (GraphNode)this.getEdgeTarget(edge))) {
                  edge.setFixed(true);
               }
            }
         }
      }

   }

   /**
    * A manageable outer module with a managed inner one is linked when any of the outer's managed
    * modules has a fixed-latency device node. Bypass is not checked in that case. An inner
    * modulator in a modulator chain is linked when any modulator's module is fixed-latency and not
    * bypassed. Every other pairing gives false.
    */
   private boolean hasLinkedDelay(NestedModule outerModule, NestedModule innerModule) {
      if (outerModule instanceof com.drarovan.flt.document.core.iface.Manageable && innerModule instanceof com.drarovan.flt.document.core.iface.Managed) {
         com.drarovan.flt.document.core.iface.Manageable manageable = (com.drarovan.flt.document.core.iface.Manageable)outerModule;
         com.drarovan.flt.document.core.iface.Managed managed = (com.drarovan.flt.document.core.iface.Managed)innerModule;
         Iterator managedIterator = manageable.getManagedModules().iterator();

         while(managedIterator.hasNext()) {
            com.drarovan.flt.document.core.iface.Managed managedModule = (com.drarovan.flt.document.core.iface.Managed)managedIterator.next();
            if (managedModule.getDeviceNode().isFixedLatency()) {
               return true;
            }
         }
      } else if (innerModule instanceof Modulator) {
         Modulator modulator = (Modulator)innerModule;
         ModelObject parent = modulator.getParent();
         if (parent instanceof ModulatorChain) {
            ModulatorChain mchain = (ModulatorChain)parent;
            Iterator modIterator = mchain.getModulators().iterator();

            while(modIterator.hasNext()) {
               Modulator mod = (Modulator)modIterator.next();
               com.drarovan.flt.document.core.master.device.DeviceModule deviceModule = (com.drarovan.flt.document.core.master.device.DeviceModule)mod.getModule();
               if (deviceModule != null && deviceModule.isFixedLatency() && !deviceModule.isBypassed()) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Edges into a sidechain input, and edges from an audio input to an audio receiver, never
    * receive the fixed flag, so fixedness does not spread through them.
    */
   private boolean isCompensationEdge(GraphNode source, GraphNode target) {
      if (target instanceof SidechainInput) {
         return true;
      } else if (source instanceof AudioInput && target instanceof com.drarovan.flt.document.core.master.device.AudioReceiver) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Edges into a recording node, and edges from the preview or metronome node, never get the
    * fixed-upstream flag.
    */
   private boolean isExemptEdge(GraphNode source, GraphNode target) {
      if (target instanceof RecordingNode) {
         return true;
      } else if (source == this.document.getPreviewNode()) {
         return true;
      } else {
         return source == this.document.getMetronomeNode();
      }
   }

   /**
    * Adds nothing to fixedVertices. Instead it flags edges as fixed upstream, starting from
    * main-track input and output nodes, targets downstream of active fixed-latency device modules,
    * document outputs, the master node and the document itself. It must run after
    * propagateFixedEdges, because propagateFixed acts only on targets that already have a fixed
    * incoming edge.
    */
   private void markFixedVertices(List sortedVertices) {
      HashSet seenVertices = new HashSet();
      // Only the main track list is walked here, not tracks in aux slots.
      Iterator trackIterator = this.document.getMainTrackList().getTracks().iterator();

      while(trackIterator.hasNext()) {
         Track track = (Track)trackIterator.next();
         this.propagateFixed(track.getInputNode());
         seenVertices.add(track.getInputNode());
         this.propagateFixed(track.getOutputNode());
         seenVertices.add(track.getOutputNode());
      }

      Iterator vertexIterator = sortedVertices.iterator();

      while(vertexIterator.hasNext()) {
         GraphNode vertex = (GraphNode)vertexIterator.next();
         if (vertex instanceof com.drarovan.flt.document.core.master.device.DeviceModule) {
            com.drarovan.flt.document.core.master.device.DeviceModule module = (com.drarovan.flt.document.core.master.device.DeviceModule)vertex;
            if (module.isFixedLatency() && !module.isBypassed()) {
               DeviceOutputNode node = module.getDeviceOutput();
               if (this.containsVertex(node)) {
                  Iterator edgeIterator = this.outgoingEdgesOf(node).iterator();

                  while(edgeIterator.hasNext()) {
                     ModuleEdge edge = (ModuleEdge)edgeIterator.next();
                     GraphNode target = (GraphNode)this.getEdgeTarget(edge);
                     // add returns false for a target already handled, so this loop propagates
                     // each target at most once.
                     if (seenVertices.add(target)) {
                        this.propagateFixed(target);
                     }
                  }
               }
            }
         }
      }

      Iterator outputIterator = this.document.getOutputs().iterator();

      while(outputIterator.hasNext()) {
         AudioOutput output = (AudioOutput)outputIterator.next();
         this.propagateFixed(output);
      }

      this.propagateFixed(this.document.getMaster().getNode());
      this.propagateFixed(this.document);
   }

   /**
    * Acts only when at least one incoming edge is fixed. It then sends every incoming edge up the
    * fixed-upstream walk.
    */
   private void propagateFixed(GraphNode target) {
      boolean fixed = false;
      Set edges = this.incomingEdgesOf(target);
      Iterator edgeIterator = edges.iterator();

      while(edgeIterator.hasNext()) {
         ModuleEdge edge = (ModuleEdge)edgeIterator.next();
         fixed = fixed || edge.isFixed();
      }

      if (fixed) {
         Iterator fixIterator = edges.iterator();

         while(fixIterator.hasNext()) {
            ModuleEdge edge = (ModuleEdge)fixIterator.next();
            this.propagateFixedEdge(edge);
         }
      }

   }

   /**
    * Recursive walk against the edge direction. Edges already flagged are skipped, so no edge is
    * walked twice. A fixed or exempt edge ends that branch.
    */
   private void propagateFixedEdge(ModuleEdge edge) {
      GraphNode source = (GraphNode)this.getEdgeSource(edge);
      GraphNode target = (GraphNode)this.getEdgeTarget(edge);
      if (!edge.isFixed() && !this.isExemptEdge(source, target)) {
         edge.setFixedUpstream(true);
         Iterator inIterator = this.incomingEdgesOf(source).iterator();

         while(inIterator.hasNext()) {
            ModuleEdge inEdge = (ModuleEdge)inIterator.next();
            if (!inEdge.isFixedUpstream()) {
               this.propagateFixedEdge(inEdge);
            }
         }

      }
   }

   /**
    * Walks the list backwards, so each non-fixed target already has its value when its source is
    * reached. A vertex's value is the largest value among its non-fixed targets, plus its own
    * latency if it is a LatencyDevice. Example: A feeds B and B feeds the document, where B is a
    * LatencyDevice with own latency 64; the document gets 0, B gets 64 and A gets 64. A vertex
    * leaves latencyVertices if it was never in it, or if any non-fixed target is already resolved.
    */
   private Map computeDelayMap(List sortedVertices, Collection latencyVertices) {
      HashMap latencies = new HashMap();

      for(int i = sortedVertices.size() - 1; i >= 0; --i) {
         GraphNode vertex = (GraphNode)sortedVertices.get(i);
         int vertexLatency = 0;
         boolean resolved = !latencyVertices.contains(vertex);
         Iterator edgeIterator = this.outgoingEdgesOf(vertex).iterator();

         while(edgeIterator.hasNext()) {
            ModuleEdge edge = (ModuleEdge)edgeIterator.next();
            GraphNode target = (GraphNode)this.getEdgeTarget(edge);
            if (!this.fixedVertices.contains(target)) {
               Integer targetLatency = (Integer)latencies.get(target);
               resolved = resolved || !latencyVertices.contains(target);
               // The target is non-fixed and comes later in the same list, so this backward walk
               // has already stored its value.
               vertexLatency = Math.max(vertexLatency, targetLatency.intValue());
            }
         }

         if (vertex instanceof LatencyDevice) {
            vertexLatency += ((LatencyDevice)vertex).getOwnLatency();
         }

         latencies.put(vertex, vertexLatency);
         if (resolved) {
            latencyVertices.remove(vertex);
         }
      }

      return latencies;
   }

   /**
    * Marking these inputs fixed removes them from the balancing in applyLatencyCompensation.
    */
   private void fixSources(List sortedVertices) {
      Iterator vertexIterator = sortedVertices.iterator();

      while(vertexIterator.hasNext()) {
         GraphNode vertex = (GraphNode)vertexIterator.next();
         if (vertex instanceof AudioInput || vertex instanceof NoteInput) {
            if (this.incomingEdgesOf(vertex).isEmpty()) {
               this.markFixed(vertex);
            }
         }
      }

   }

   /**
    * Works on non-fixed vertices in topological order. It resets delays, computes downstream
    * totals and stores maxLatency minus each total. It then lowers each vertex to its earliest
    * non-fixed input and turns the gap at delay nodes into a delay. Afterwards, fixed vertices get
    * estimated values and unresolved modulation vertices get searched values before the balance
    * check runs.
    */
   private void applyLatencyCompensation(List sortedVertices) {
      ArrayList latencyVertices = new ArrayList(sortedVertices);
      latencyVertices.removeAll(this.fixedVertices);
      this.maxLatency = 0;
      List delayVertices = new ArrayList();
      HashSet missingLatencies = new HashSet();
      Iterator vertexIterator = latencyVertices.iterator();

      while(vertexIterator.hasNext()) {
         GraphNode vertex = (GraphNode)vertexIterator.next();
         if (vertex instanceof DelayNode) {
            DelayNode node = (DelayNode)vertex;
            delayVertices.add(node);
            // Delays are zeroed before the enabled check, so turning compensation off leaves every
            // delay node at 0.
            node.setDelay(0);
         }
      }

      if (!this.document.isLatencyCompensationEnabled()) {
         return;
      }

      missingLatencies.addAll(latencyVertices);
      // The document is the resolved starting point. Every other vertex stays unresolved until it
      // is linked to a resolved vertex.
      missingLatencies.remove(this.document);
      Map latencies = this.computeDelayMap(latencyVertices, missingLatencies);
      this.maxLatency = ((Collection<Integer>)latencies.values()).stream().reduce(Integer::max).orElse(0);
      vertexIterator = latencyVertices.iterator();

      while(vertexIterator.hasNext()) {
         GraphNode vertex = (GraphNode)vertexIterator.next();
         Integer vertexLatency = (Integer)latencies.get(vertex);
         int vertexLatencyVal = vertexLatency != null ? vertexLatency : 0;
         // With maxLatency 64, a vertex whose total is 64 gets 0, and the document, whose total is
         // 0, gets 64.
         this.setLatency(vertex, this.maxLatency - vertexLatencyVal);
      }

      vertexIterator = latencyVertices.iterator();

      while(vertexIterator.hasNext()) {
         GraphNode vertex = (GraphNode)vertexIterator.next();
         int currentLatency = this.getLatency(vertex);
         int minLatency = currentLatency;
         boolean resolved = false;
         Iterator edgeIterator = this.incomingEdgesOf(vertex).iterator();

         while(edgeIterator.hasNext()) {
            ModuleEdge edge = (ModuleEdge)edgeIterator.next();
            GraphNode source = (GraphNode)this.getEdgeSource(edge);
            if (!this.isFixed(source)) {
               int sourceLatency = this.getLatency(source);
               // A source's arrival time is its stored latency, plus its own latency when it is a
               // LatencyNode.
               if (source instanceof LatencyNode) {
                  sourceLatency += ((LatencyNode)source).getOwnLatency();
               }

               minLatency = Math.min(minLatency, sourceLatency);
               resolved = resolved || !missingLatencies.contains(source);
            }
         }

         // Example: a delay node stored at 64 whose earliest non-fixed input arrives at 16 takes
         // latency 16. If it has outgoing edges it also gets a delay of 48.
         if (vertex instanceof DelayNode) {
            this.setLatency(vertex, minLatency);
            if (!this.outgoingEdgesOf(vertex).isEmpty()) {
               ((DelayNode)vertex).setDelay(currentLatency - minLatency);
            }
         } else {
            this.setLatency(vertex, minLatency);
         }

         if (resolved) {
            missingLatencies.remove(vertex);
         }
      }

      // Fixed vertices took no part in balancing, so each one still in the graph copies a
      // neighbour's value.
      vertexIterator = this.fixedVertices.iterator();

      while(vertexIterator.hasNext()) {
         GraphNode fixed = (GraphNode)vertexIterator.next();
         if (this.containsVertex(fixed)) {
            this.setLatency(fixed, this.estimateLatency(fixed));
         }
      }

      ArrayList leftLatencies = new ArrayList();
      vertexIterator = missingLatencies.iterator();

      while(vertexIterator.hasNext()) {
         GraphNode vertex = (GraphNode)vertexIterator.next();
         // Only unresolved vertices inside a modulation container get a searched value. Other
         // unresolved vertices keep what the passes gave them.
         if (vertex.hasAncestor(ModulationContainer.class)) {
            leftLatencies.add(vertex);
         }
      }

      vertexIterator = leftLatencies.iterator();

      while(vertexIterator.hasNext()) {
         GraphNode vertex = (GraphNode)vertexIterator.next();
         int foundLatency = this.searchLatency(vertex, missingLatencies, new HashSet());
         if (foundLatency >= 0) {
            this.setLatency(vertex, foundLatency);
         } else {
            this.setLatency(vertex, 0);
         }
      }

      // In TEST_RUNNER mode an imbalance throws. Otherwise it is reported only for an open,
      // non-headless document, and the computed latencies stay as they are.
      if (this.isBalanced(latencyVertices)) {
         return;
      }

      IllegalStateException ise = new IllegalStateException("processLatencyForGraph failed");
      if (this.mode == GraphBuildMode.TEST_RUNNER) {
         throw ise;
      }

      if (!this.document.isHeadless() && this.document.isOpen()) {
         ErrorReporter.reportError(Localization.get("document_graph.couldnt_balance_pdc.title"), Localization.get("document_graph.couldnt_balance_pdc.message"), ise, "ModuleGraph", new ModuleGraphReportAction(this));
      }
   }

   /**
    * Uses the first outgoing target's stored latency. With no outgoing edge, it uses the first
    * incoming source's latency including its own latency. With no edges at all it returns 0 after
    * a failing check. "First" follows the edge set's iteration order.
    */
   private int estimateLatency(GraphNode fixed) {
      assert Checks.check(this.containsVertex(fixed));

      assert Checks.check(this.isFixed(fixed));

      Iterator edgeIterator = this.outgoingEdgesOf(fixed).iterator();

      GraphNode source;
      if (edgeIterator.hasNext()) {
         ModuleEdge edge = (ModuleEdge)edgeIterator.next();
         source = (GraphNode)this.getEdgeTarget(edge);
         return this.getLatency(source);
      } else {
         edgeIterator = this.incomingEdgesOf(fixed).iterator();
         if (edgeIterator.hasNext()) {
            ModuleEdge edge = (ModuleEdge)edgeIterator.next();
            source = (GraphNode)this.getEdgeSource(edge);
            return this.getLatencyWithDelay(source, true);
         } else {
            assert Checks.check(false);

            return 0;
         }
      }
   }

   /**
    * Depth-first search that tries incoming edges before outgoing ones. The first resolved
    * neighbour found supplies the answer, with own latency added for a source but not for a
    * target. visited stops repeat visits, and -1 means no resolved vertex can be reached.
    */
   private int searchLatency(GraphNode target, HashSet missingLatencies, HashSet visited) {
      visited.add(target);
      Iterator edgeIterator = this.incomingEdgesOf(target).iterator();

      ModuleEdge edge;
      GraphNode source;
      while(edgeIterator.hasNext()) {
         edge = (ModuleEdge)edgeIterator.next();
         source = (GraphNode)this.getEdgeSource(edge);
         if (!missingLatencies.contains(source)) {
            return this.getLatencyWithDelay(source, true);
         }

         if (!visited.contains(source)) {
            int subResult = this.searchLatency(source, missingLatencies, visited);
            if (subResult >= 0) {
               return subResult;
            }
         }
      }

      edgeIterator = this.outgoingEdgesOf(target).iterator();

      while(edgeIterator.hasNext()) {
         edge = (ModuleEdge)edgeIterator.next();
         source = (GraphNode)this.getEdgeTarget(edge);
         if (!missingLatencies.contains(source)) {
            return this.getLatency(source);
         }

         if (!visited.contains(source)) {
            int subResult = this.searchLatency(source, missingLatencies, visited);
            if (subResult >= 0) {
               return subResult;
            }
         }
      }

      return -1;
   }

   /**
    * Checks only non-fixed vertices that can reach the document. For each one, every non-fixed
    * source's latency plus its own latency must equal the vertex's latency. This runs one
    * shortest-path search per vertex.
    */
   private boolean isBalanced(List sortedVertices) {
      Iterator vertexIterator = sortedVertices.iterator();

      while(vertexIterator.hasNext()) {
         GraphNode vertex = (GraphNode)vertexIterator.next();
         int vertexLatency = this.getLatency(vertex);
         if (!this.fixedVertices.contains(vertex) && this.hasPath(vertex, this.document)) {
            Iterator edgeIterator = this.incomingEdgesOf(vertex).iterator();

            while(edgeIterator.hasNext()) {
               ModuleEdge inEdge = (ModuleEdge)edgeIterator.next();
               GraphNode source = (GraphNode)this.getEdgeSource(inEdge);
               if (!this.fixedVertices.contains(source)) {
                  int sourceLatency = this.getLatency(source);
                  if (source instanceof LatencyNode) {
                     sourceLatency += ((LatencyNode)source).getOwnLatency();
                  }

                  if (sourceLatency != vertexLatency) {
                     return false;
                  }
               }
            }
         }
      }

      return true;
   }

   /**
    * Pushes to each LatencyAware vertex, in topological order, its latency and the remainder up to
    * maxLatency. Example: with maxLatency 128 and latency 32, the node receives 32 and 96.
    */
   public void applyLatencies() {
      List sortedVertices = this.topologicalOrder();
      Iterator vertexIterator = sortedVertices.iterator();

      while(vertexIterator.hasNext()) {
         GraphNode vertex = (GraphNode)vertexIterator.next();
         if (vertex instanceof LatencyAware) {
            LatencyAware node = (LatencyAware)vertex;
            int latency = this.getVertexLatency(vertex);
            int reverseLatency = this.invertLatency(latency);

            assert Checks.check(latency >= 0 && latency <= this.getMaxLatency());

            assert Checks.check(reverseLatency >= 0 && reverseLatency <= this.getMaxLatency());

            node.applyLatency(this, latency, reverseLatency);
         }
      }

   }

   public int invertLatency(int latency) {
      return this.getMaxLatency() - latency;
   }

   /**
    * checkWritable runs first, so a locked graph throws even for vertices whose latency is not
    * tracked.
    */
   private void setLatency(GraphNode vertex, int latency) {
      this.checkWritable();
      if (this.isLatencyTracked(vertex)) {
         this.latencies.put(vertex, latency);
      }

   }

   /**
    * A process node flagged to ignore latency never gets an entry, so it always reads back as 0.
    */
   private boolean isLatencyTracked(GraphNode vertex) {
      if (vertex instanceof ProcessNode) {
         ProcessNode pnode = (ProcessNode)vertex;
         if (pnode.isLatencyIgnored()) {
            return false;
         }
      }

      return true;
   }

   public int getLatency(GraphNode vertex) {
      Integer latency = (Integer)this.latencies.get(vertex);
      return latency != null ? latency : 0;
   }

   /**
    * Unlike getLatency, this climbs through the ancestors and returns the first stored entry found
    * on a GraphNode. A child without its own entry therefore reports its enclosing node's value,
    * or 0 if none is found.
    */
   public int getInheritedLatency(GraphNode vertex) {
      for(ModelObject node = vertex; node != null; node = node.getParent()) {
         if (node instanceof GraphNode) {
            Integer latency = (Integer)this.latencies.get(node);
            if (latency != null) {
               return latency;
            }
         }
      }

      return 0;
   }

   public int getLatencyWithDelay(GraphNode vertex, boolean withOwnLatency) {
      int latency = this.getLatency(vertex);
      // Own latency is added for LatencyNode only when withOwnLatency is set, and always for
      // LatencyDevice.
      if (vertex instanceof LatencyNode && withOwnLatency || vertex instanceof LatencyDevice) {
         latency += ((LatencyNode)vertex).getOwnLatency();
      }

      return latency;
   }

   public int getVertexLatency(GraphNode vertex) {
      return this.getLatency(vertex);
   }

   public boolean isLatencyEnabled() {
      return this.latencyEnabled;
   }

   /**
    * Inside a batch the vertex is marked fixed even when it was already present and add returned
    * false.
    */
   public boolean addVertexChecked(GraphNode vertex) {
      this.checkWritable();
      boolean added = super.addVertex(vertex);
      if (this.batchDepth > 0) {
         this.markFixed(vertex);
      }

      return added;
   }

   /**
    * The underlying add returns null when an edge between the same pair already exists, because
    * this graph type allows no parallel edges.
    */
   public ModuleEdge addEdgeChecked(GraphNode source, GraphNode target) {
      this.checkWritable();
      if (source == null) {
         throw new GraphException("Source vertex was null");
      } else if (!this.containsVertex(source)) {
         throw new GraphException("Graph doesn't contain source vertex " + source.getPathString());
      } else if (target == null) {
         throw new GraphException("Target vertex was null");
      } else if (!this.containsVertex(target)) {
         throw new GraphException("Graph doesn't contain target vertex " + target.getPathString());
      } else {
         return (ModuleEdge)super.addEdge(source, target);
      }
   }

   public Collection getTracks() {
      return this.tracks;
   }

   public ModuleEdge removeEdgeChecked(GraphNode source, GraphNode target) {
      this.checkWritable();
      return (ModuleEdge)super.removeEdge(source, target);
   }

   public boolean removeEdgeObject(ModuleEdge e) {
      this.checkWritable();
      return super.removeEdge(e);
   }

   public boolean removeVertexChecked(GraphNode v) {
      this.checkWritable();
      return super.removeVertex(v);
   }

   public int getMaxLatency() {
      return this.maxLatency;
   }

   /**
    * No method clears this lock.
    */
   public void lockWrites() {
      this.writeProtected = true;
   }

   private void checkWritable() {
      if (this.writeProtected) {
         throw new IllegalAccessError("Graph is write-protected");
      }
   }

   public void markFixed(GraphNode vertex) {
      assert Checks.check(this.containsVertex(vertex));

      this.fixedVertices.add(vertex);
   }

   /**
    * Must be paired with endBatch. Only a positive depth affects addVertexChecked.
    */
   public void beginBatch() {
      ++this.batchDepth;
   }

   public void endBatch() {
      --this.batchDepth;
   }

   public boolean isFixed(GraphNode vertex) {
      return this.fixedVertices.contains(vertex);
   }

   /**
    * These overrides route JGraphT's generic mutators through the checked versions, so calls from
    * the document or the library also honour the lock and batch marking. A vertex that is not a
    * GraphNode, or an edge that is not a ModuleEdge, fails the cast.
    */
   @Override
   public boolean removeVertex(Object o) {
      return this.removeVertexChecked((GraphNode)o);
   }

   @Override
   public boolean removeEdge(Object o) {
      return this.removeEdgeObject((ModuleEdge)o);
   }

   @Override
   public Object removeEdge(Object sourceVertex, Object targetVertex) {
      return this.removeEdgeChecked((GraphNode)sourceVertex, (GraphNode)targetVertex);
   }

   @Override
   public boolean addVertex(Object v) {
      return this.addVertexChecked((GraphNode)v);
   }

   @Override
   public Object addEdge(Object sourceVertex, Object targetVertex) {
      return this.addEdgeChecked((GraphNode)sourceVertex, (GraphNode)targetVertex);
   }
}
