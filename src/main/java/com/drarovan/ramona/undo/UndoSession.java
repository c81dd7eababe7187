package com.drarovan.ramona.undo;

import com.drarovan.base.io.StreamUtils;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectId;
import com.drarovan.ramona.serial.InvalidPathToTransientException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import unnamed.AbstractProperty;
import unnamed.Assertions;
import unnamed.ModelProperty;
import unnamed.ToManyRelationship;
import unnamed.ToOneRelationship;
import unnamed.ValueBase;

/**
 * The undo history of a document, kept in a session directory: the history file lists the steps
 * and each step's operations go to a file of its own, all written by the session's worker thread
 * in the order they were submitted. A directory that a session left behind gives the document
 * back through an {@link AbstractDocumentRecovery}.
 *
 * <p>The session names the objects its operations refer to: the root is "0", other objects get the
 * next number when first named, and a name may go on with a path from the named object. An object
 * named while outside the document is copied as it is then into the names file of the directory,
 * where a fresh session on the directory finds it by its name. A step that is undone keeps its
 * operations in a file of another name until it is redone, so that recovery passes it over.
 */
public class UndoSession extends UndoContext {
    private final File directory;
    private final ErrorHandlingThread worker;
    private final UndoStack stack = new UndoStack(this);
    private final Map<ObjectId, UndoHistory> histories = new HashMap<>();
    private final Map<String, ModelObject> objects = new HashMap<>();
    private final Map<ModelObject, String> names = new IdentityHashMap<>();
    /** The step changes are recorded into, or null. */
    private UndoStep current;
    private int sequence;
    private boolean closed;
    /** The step files open for writing; counted on the worker. */
    int openFileCount;

    /** Opens a session on the directory for the document, which must be in a registry. */
    public UndoSession(final File directory, final ModelObject root) {
        super(root);
        this.directory = directory;
        directory.mkdirs();
        idOf(root);
        worker = new ErrorHandlingThread(this, "Undo " + directory.getName(), 100);
        worker.start();
    }

    public File getDirectory() {
        return directory;
    }

    static File historyFile(final File directory) {
        return resolveFile(directory);
    }

    static File stepFile(final File directory, final int sequence) {
        return new File(directory, "step" + sequence);
    }

    private File namesFile() {
        return new File(directory, "names");
    }

    private static File undoneFile(final UndoStep step) {
        return new File(step.getFile().getPath() + ".undone");
    }

    /** Runs the task on the worker, after those submitted before. */
    public void submit(final Runnable task) {
        worker.submit(task);
    }

    /** Called on the worker when a task failed: recording stops, as the history may lack its part. */
    void handleError(final Throwable cause) {
        disabled = true;
    }

    boolean isOpen() {
        return !closed;
    }

    boolean isActive() {
        return isOpen() && getRegistry() != null;
    }

    @Override
    boolean isWriting() {
        return isOpen();
    }

    UndoHistory historyOf(final ObjectId node) {
        return histories.computeIfAbsent(node, key -> new UndoHistory());
    }

    /**
     * Starts a step of the node that the changes from now on are recorded into. Steps of the node
     * that were undone are dropped first.
     */
    public UndoStep beginStep(final ObjectId node, final String name) {
        flush();
        final UndoHistory history = historyOf(node);
        if (history.getCurrent() != null) {
            stack.removeSameNodeAfter(history.getCurrent());
        } else {
            stack.removeNode(node);
        }
        current = new UndoStep(this, node, name, sequence++, Collections.emptySet());
        stack.push(current);
        history.add(current);
        return current;
    }

    /** Undoes the node's last step that is applied; false when there is none. */
    public boolean undo(final ObjectId node) {
        flush();
        final UndoStep step = historyOf(node).undo();
        if (step != null) {
            // A step whose changes all merged away wrote no file: it gets an empty one to read.
            submit(() -> {
                try {
                    new FileOutputStream(step.getFile(), true).close();
                } catch (final IOException e) {
                    Assertions.handler.handle(e);
                }
            });
            replay(step::undoChange);
            submit(() -> step.getFile().renameTo(undoneFile(step)));
        }
        return step != null;
    }

    /** Redoes the node's first step that is undone; false when there is none. */
    public boolean redo(final ObjectId node) {
        flush();
        final UndoStep step = historyOf(node).redo();
        if (step != null) {
            submit(() -> undoneFile(step).renameTo(step.getFile()));
            replay(step::redoChange);
        }
        return step != null;
    }

    private void replay(final Runnable change) {
        replaying = true;
        try {
            change.run();
        } finally {
            replaying = false;
        }
    }

    /** Hands what is recorded to the worker; nothing is recorded until the next step begins. */
    private void flush() {
        if (current != null) {
            current.flushNow();
            current = null;
        }
    }

    /** Writes out what is recorded, closes the files and ends the worker. */
    public void close() {
        flush();
        submit(stack::closeOutput);
        worker.finish();
        closed = true;
        stopRecording();
    }

    @Override
    public void commit() {
        close();
        super.commit();
    }

    @Override
    UndoSession getRecorder() {
        return this;
    }

    void recordAttribute(final ValueBase attr, final ModelObject node, final Object value) {
        if (current != null) {
            current.recordAttribute(attr, node, value, this);
        }
    }

    void recordInsert(final ToManyRelationship relation, final ModelObject owner, final ModelObject item,
            final int index, final boolean isChild) {
        if (current != null) {
            current.recordInsert(relation, owner, item, index, isChild, this);
        }
    }

    void recordRemove(final ToManyRelationship relation, final ModelObject owner, final ModelObject item,
            final int index, final boolean isChild) {
        if (current != null) {
            current.recordRemove(relation, owner, item, index, isChild, this);
        }
    }

    void recordReference(final ToOneRelationship relation, final ModelObject owner, final ModelObject item,
            final boolean isChild, final boolean oldIsChild) {
        if (current != null) {
            current.recordReference(relation, owner, item, isChild, oldIsChild, this);
        }
    }

    /** The name the session gave the object, given now if it has none. */
    String idOf(final ModelObject object) {
        return names.computeIfAbsent(object, key -> {
            final String name = String.valueOf(objects.size());
            objects.put(name, key);
            if (key.getRoot() != getRoot()) {
                final UndoValue copy = new SerializedDocumentUndoEntry(key, this);
                submit(() -> {
                    try (OutputStream out = new FileOutputStream(namesFile(), true)) {
                        StreamUtils.writeString(out, name);
                        UndoValue.write(out, copy, this);
                    } catch (final IOException e) {
                        Assertions.handler.handle(e);
                    }
                });
            }
            return name;
        });
    }

    /** The object that the names file copied under the name, which it is now named here too; or null. */
    private ModelObject copied(final String name) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(namesFile()))) {
            while (true) {
                final String named = StreamUtils.readString(in);
                final UndoValue copy = UndoValue.read(in, this);
                if (named.equals(name)) {
                    final ModelObject object = copy.resolve(this);
                    bind(name, object);
                    return object;
                }
            }
        } catch (final IOException e) {
            return null;
        }
    }

    /** Gives the object the name, unless the name is known here. */
    void bind(final String name, final ModelObject object) {
        if (objects.putIfAbsent(name, object) == null) {
            names.put(object, name);
        }
    }

    /** A name of the object: the scope's and the path from the scope down to the object. */
    String pathOf(final ModelObject object, final ModelObject scope) {
        return object == scope ? idOf(scope) : idOf(scope) + '/' + object.getPathFrom(scope).format(false);
    }

    /** The key of the property of the object. */
    String keyOf(final ModelProperty property, final ModelObject object) {
        return pathOf(object, getRoot()) + ':' + property.getName();
    }

    /** The object that has the name. */
    ModelObject lookup(final String name) throws UnresolvableValueException {
        final int slash = name.indexOf('/');
        final String id = slash < 0 ? name : name.substring(0, slash);
        final ModelObject scope = objects.containsKey(id) ? objects.get(id) : copied(id);
        Object found = scope;
        if (scope != null && slash >= 0) {
            try {
                found = scope.resolvePath(name.substring(slash + 1));
            } catch (final InvalidPathToTransientException e) {
                found = null;
            }
        }
        if (!(found instanceof ModelObject)) {
            throw new UnresolvableValueException(name);
        }
        return (ModelObject) found;
    }

    /** The object of the key. */
    ModelObject objectOf(final String key) throws UnresolvableValueException {
        return lookup(key.substring(0, key.lastIndexOf(':')));
    }

    /** The property of the key, of the object of the key. */
    AbstractProperty propertyOf(final String key, final ModelObject object) {
        return object.getMetaType().getObjectProperty(key.substring(key.lastIndexOf(':') + 1));
    }
}
