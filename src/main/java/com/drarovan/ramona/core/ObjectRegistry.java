package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SelectionOwner;

/**
 * Gives every object of a tree an id, in the order they come. It registers the tree's root when
 * it is created and then follows the strong relations of the tree, registering what is inserted
 * and unregistering what is removed, which clears the selections of it.
 */
public class ObjectRegistry implements ChildLookup, SelectionOwner {
    private final List<ObjectId> entries = new ArrayList<>();
    private final Map<Integer, ObjectId> byId = new HashMap<>();
    /** The nodes undo knows by UUID. */
    final Map<String, ObjectId> byUuid = new HashMap<>();
    private final List<RegistryListener> listeners = new ArrayList<>();
    private final List<SelectableRef> selections = new ArrayList<>();
    /** Objects released without a disconnect in the running sync; they keep their ids until it ends. */
    private final List<ModelObject> released = new ArrayList<>();
    private final ModelObject root;
    private final ChangeNotifier changeNotifier;
    private final StrongRefListener strongRefs;
    private ObjectId defaultEntry;
    private int nextId = 1;
    private int transactionDepth;
    private boolean loading;

    public ObjectRegistry(final ModelObject root) {
        this.root = root;
        root.registry = this;
        changeNotifier = new ChangeNotifier(root);
        register(root);
        strongRefs = new StrongRefListener(this);
        root.addListener(strongRefs);
    }

    /** Lets go of the tree: unregisters it and stops following it. */
    public void unbind() {
        unregister(root, false);
        root.removeListener(strongRefs);
        root.registry = null;
    }

    /** Whether the registry holds its tree. */
    public boolean isBound() {
        return root.registry == this;
    }

    /** Registers the objects of the tree that came into it unnoticed. */
    public void update() {
        final List<ModelObject> nodes = new ArrayList<>();
        nodes.add(root);
        ObjectTreeUtil.collectDescendants(root, ModelObject.class, nodes, null);
        for (final ModelObject node : nodes) {
            if (node.objectId == null) {
                register(node);
            }
        }
    }

    /** Lets the objects of the tree validate themselves. */
    public void validate() {
        root.validate();
    }

    /** Carries the action out in a transaction. */
    public void process(final UndoAction action) {
        beginTransaction();
        try {
            action.execute(this);
        } finally {
            endTransaction();
        }
    }

    /** The entry of the object, or null while it is not registered. */
    public ObjectId getEntry(final ModelObject object) {
        return object.objectId;
    }

    /** The node with the UUID, or null. */
    public ObjectId findId(final String uuid) {
        return byUuid.get(uuid);
    }

    /** A node for the UUID that no registered object stands for. */
    public ObjectId createId(final String uuid) {
        final ObjectId node = new ObjectId(this, nextId++, null);
        node.uuid = uuid;
        byUuid.put(uuid, node);
        return node;
    }

    /** Forgets the node's UUID, so that {@link #findId(String)} no longer finds it. */
    public void release(final ObjectId node) {
        byUuid.remove(node.uuid);
    }

    /** Lets {@link #findId(String)} find every registered object that has a UUID. */
    public void refresh() {
        for (final ObjectId entry : entries) {
            if (entry.uuid != null) {
                byUuid.put(entry.uuid, entry);
            }
        }
    }

    /** Registers the object and its strong descendants, which must not be locked yet. */
    public void register(final ModelObject object) {
        ObjectTreeUtil.walk(object, null, new SubHierarchyChecker(this, object));
        final List<ModelObject> nodes = new ArrayList<>();
        nodes.add(object);
        ObjectTreeUtil.collectDescendants(object, ModelObject.class, nodes, null);
        for (final ModelObject node : nodes) {
            if (node.objectId != null) {
                released.remove(node);
                continue;
            }
            final ObjectId entry = new ObjectId(this, nextId++, node);
            node.objectId = entry;
            entries.add(entry);
            byId.put(entry.getId(), entry);
            node.registerIn(this);
            for (final RegistryListener listener : new ArrayList<>(listeners)) {
                listener.objectAdded(this, entry);
            }
        }
    }

    /** The selection is resolved now and cleared when its object is unregistered. */
    public void addSelection(final SelectableRef selection) {
        selections.add(selection);
        selection.resolveSelection(this);
    }

    /**
     * Unregisters the object and its strong descendants; the later entries move up. Inside a
     * transaction, an object released without a disconnect (shiftSiblings false) stays registered
     * until the sync finishes, so it keeps its ids if it is inserted again.
     */
    public void unregister(final ModelObject object, final boolean shiftSiblings) {
        if (!shiftSiblings && isInTransaction()) {
            released.add(object);
            return;
        }
        final List<ModelObject> nodes = new ArrayList<>();
        nodes.add(object);
        ObjectTreeUtil.collectDescendants(object, ModelObject.class, nodes, null);
        for (final ModelObject node : nodes) {
            final ObjectId entry = node.objectId;
            node.unregisterIn(this);
            entries.remove(entry);
            byId.remove(entry.getId());
            node.objectId = null;
            if (entry == defaultEntry) {
                defaultEntry = null;
            }
            for (final SelectableRef selection : new ArrayList<>(selections)) {
                selection.onSelectedRemoved(entry);
            }
            for (final RegistryListener listener : new ArrayList<>(listeners)) {
                listener.objectRemoved(this, entry);
            }
        }
    }

    public int getCount() {
        return entries.size();
    }

    public ObjectId getAt(final int index) {
        return entries.get(index);
    }

    /** The entry at the index, or null when there is none. */
    public ObjectId getByIndex(final int index) {
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    public ObjectId getByName(final String name) {
        return getByNameAndIndex(name, 0);
    }

    @Override
    public ObjectId getByNameAndIndex(final String name, final int index) {
        int found = 0;
        for (final ObjectId entry : entries) {
            if (entry.getName().equals(name) && found++ == index) {
                return entry;
            }
        }
        return null;
    }

    /** The entry a selection takes when it has nothing else to go by, or null. */
    public ObjectId getDefault() {
        return defaultEntry;
    }

    public void setDefault(final ObjectId entry) {
        defaultEntry = entry;
    }

    /** The registered object with the id, or null. */
    public ModelObject findObject(final int id) {
        final ObjectId entry = byId.get(id);
        return entry != null ? entry.getObject() : null;
    }

    /** The name of the root's type. */
    @Override
    public String getName() {
        return root.getMetaType().getName();
    }

    /** Objects in a registry need not be locked. */
    @Override
    public boolean isLockRequired() {
        return false;
    }

    /** Whether copies of the tree's objects may be taken: no document is being loaded. */
    public boolean isReady() {
        return !loading;
    }

    /** Whether a document is being loaded into the registry's tree. */
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(final boolean loading) {
        this.loading = loading;
    }

    /** Starts a transaction; the outermost one starts a sync with the listeners. */
    public void beginTransaction() {
        if (transactionDepth++ == 0) {
            for (final RegistryListener listener : new ArrayList<>(listeners)) {
                listener.syncStarted(this);
            }
        }
    }

    /** Ends a transaction; the outermost one finishes the sync. */
    public void endTransaction() {
        if (--transactionDepth == 0) {
            while (!released.isEmpty()) {
                unregister(released.remove(0), true);
            }
            for (final RegistryListener listener : new ArrayList<>(listeners)) {
                listener.syncFinished(this);
            }
        }
    }

    public boolean isInTransaction() {
        return transactionDepth > 0;
    }

    public ModelObject getRoot() {
        return root;
    }

    public ChangeNotifier getChangeNotifier() {
        return changeNotifier;
    }

    public void addRegistryListener(final RegistryListener listener) {
        listeners.add(listener);
    }

    public void removeRegistryListener(final RegistryListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners that the selection changed. */
    public void notifyChanged(final SelectableRef selectable, final ObjectId oldValue, final ObjectId newValue) {
        for (final RegistryListener listener : new ArrayList<>(listeners)) {
            listener.referenceChanged(selectable, oldValue, newValue);
        }
    }
}
