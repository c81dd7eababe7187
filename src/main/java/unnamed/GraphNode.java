package unnamed;

import com.drarovan.ramona.core.CopyIdentity;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * A model object of a document that takes part in its {@link ModuleGraph}: it holds its child
 * nodes, and adds them to the graph, phase by phase, when it is added itself.
 */
public abstract class GraphNode extends ModelObject {
    /** The type all graph node types extend. */
    static final MetaType NODE = new MetaType("graph_node") {
        @Override
        public ModelObject createObject() {
            throw new UnsupportedOperationException("graph_node is abstract");
        }

        @Override
        public boolean isAbstract() {
            return true;
        }
    };

    /** The child nodes, owned by their node. */
    static final ToManyRelationship NODES = new ToManyRelationship("nodes", 1, ReferenceStrength.STRONG,
            NODE.getName(), false) {
        @Override
        public List getItems(final ModelObject object) {
            return ((GraphNode) object).children;
        }

        @Override
        public SignalType getType() {
            return NODE;
        }
    };

    private final List children = new ArrayList();

    /** A node type of the name, making its objects with the factory. */
    static MetaType type(final String name, final Supplier<GraphNode> factory) {
        return new MetaType(name) {
            @Override
            public ModelObject createObject() {
                return factory.get();
            }

            @Override
            public SignalType getSuperType() {
                return NODE;
            }
        };
    }

    @Override
    public ModelObject duplicate() {
        return copyWith(new CopyIdentity());
    }

    /** Adds the child as this node's last one and gives it back. */
    public <T extends GraphNode> T add(final T child) {
        notifyInsert(NODES, this, child, children.size());
        children.add(child);
        child.setParent(NODES, this);
        return child;
    }

    /** The children of the type, in order. */
    protected List children(final Class type) {
        final List result = new ArrayList();
        for (final Object child : children) {
            if (type.isInstance(child)) {
                result.add(child);
            }
        }
        return result;
    }

    /** The first child of the type, or null. */
    protected Object child(final Class type) {
        final List found = children(type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The nearest ancestor of the type, starting at the parent, or null. */
    public Object findAncestor(final Class type) {
        return getAncestorOfType(type);
    }

    public boolean hasAncestor(final Class type) {
        return findAncestor(type) != null;
    }

    /**
     * Adds this node's part of the graph in the phase: all vertices first, then the edges between
     * them. A plain node only passes the phase on to its children.
     */
    public void addToGraph(final ModuleGraph graph, final GraphNode parent, final GraphPhase phase) {
        for (final Object child : children) {
            ((GraphNode) child).addToGraph(graph, this, phase);
        }
    }
}
