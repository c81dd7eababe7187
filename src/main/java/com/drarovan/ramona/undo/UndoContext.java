package com.drarovan.ramona.undo;

import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectRegistry;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.WriteContext;

import java.io.File;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.zip.Deflater;

import unnamed.AbstractProperty;
import unnamed.ObjectReference;
import unnamed.SnapshotBuffer;
import unnamed.ToOneRelationship;
import unnamed.ValueBase;

/**
 * What the recording of a document's changes works with: the document, which listens to an
 * {@link UndoRecorder}, and its registry; whether recording is on; the objects that the history
 * keeps alive; and how copies of objects are stored. It is also the change recorder of the document,
 * which the setters of float-core objects record through.
 */
public abstract class UndoContext extends ChangeRecorder {
    private static final SnapshotBuffer.Factory BUFFERS = new SnapshotBuffer.Factory();

    private final ModelObject root;
    private final UndoRecorder recorder;
    /** Set while undo or redo applies a step, whose changes are not recorded again. */
    boolean replaying;
    /** Set once recording has stopped. */
    boolean disabled;
    /** The objects taken out of the document or put into it, which the history keeps alive. */
    final Set<ModelObject> referenced = Collections.newSetFromMap(new IdentityHashMap<>());
    private boolean changed;

    protected UndoContext(final ModelObject root) {
        super(root);
        this.root = root;
        recorder = new UndoRecorder(this);
        root.addListener(recorder);
    }

    public ModelObject getRoot() {
        return root;
    }

    public ObjectRegistry getRegistry() {
        return root.getRegistry();
    }

    /** Whether the document is in a registry, as recording needs. */
    public boolean isComplete() {
        return getRegistry() != null;
    }

    /** The file in a session directory that lists the session's steps. */
    public static File resolveFile(final File directory) {
        return new File(directory, "history");
    }

    /** Changes of objects outside the document are not recorded. */
    boolean isSuppressed(final ModelObject object) {
        return object.getRoot() != root;
    }

    boolean isSuppressed(final ObjectReference relation, final ModelObject object) {
        return isSuppressed(object);
    }

    /** Notes that the document changed since the context began. */
    void markChanged() {
        changed = true;
    }

    void keepAlive(final ModelObject object) {
        referenced.add(object);
    }

    void holdReference(final ModelObject object, final boolean prohibitDetach) {
        referenced.add(object);
    }

    /** Records the change as the recorder records one it hears of. */
    @Override
    public void record(final AbstractProperty field, final ModelObject object, final Object value) {
        if (!replaying && !disabled && !getRegistry().isLoading()) {
            if (field instanceof ToOneRelationship) {
                getRecorder().recordReference((ToOneRelationship) field, object, (ModelObject) value, false, false);
            } else {
                getRecorder().recordAttribute((ValueBase) field, object, value);
            }
        }
        markChanged();
    }

    /** Where the changes the recorder hears are recorded. */
    abstract UndoSession getRecorder();

    /** Whether the context writes the undo data it records. */
    abstract boolean isWriting();

    /** Ends the context and lets go of the document: recording stops and the registry releases it. */
    public void commit() {
        root.removeListener(recorder);
        getRegistry().unbind();
    }

    SnapshotBuffer.Factory getBufferFactory() {
        return BUFFERS;
    }

    int getCompression() {
        return Deflater.BEST_SPEED;
    }

    int getFormatVersion() {
        return 1;
    }

    WriteContext getWriteContext() {
        return WriteContext.DEFAULT;
    }

    /** A context for one read of a document. */
    ReadContext getReadContext() {
        return new ReadContext();
    }
}
