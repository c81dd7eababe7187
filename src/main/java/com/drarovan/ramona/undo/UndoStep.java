/*
 * Records the changes of one node as a list of pending operations and stores them in a file of
 * their own in the session directory, named by the step's sequence number. The record methods
 * append operations to the pending list. flushPending copies and clears that list, then submits a
 * write to the session, which appends a count followed by the operations; closeFile later releases
 * the stream. Undo and redo submit a read of the whole file, block until it is done, and apply the
 * operations backwards or forwards. The header (node UUID, name, sequence) is handled separately
 * by write and read.
 */
package com.drarovan.ramona.undo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;

import com.drarovan.base.io.StreamUtils;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectId;
import com.drarovan.ramona.core.ObjectRegistry;

import unnamed.Assertions;
import unnamed.OwningRelationship;
import unnamed.ReferenceStrength;
import unnamed.ThrowableUtils;
import unnamed.ToManyRelationship;
import unnamed.ToOneRelationship;
import unnamed.ValueBase;
import unnamed.ValueUtils;

public class UndoStep {
  /**
   * UndoStack matches steps to nodes by identity of this id.
   */
  private final ObjectId node;
  private String name;
  /**
   * Names this step's operation file in the session directory.
   */
  private final int sequence;
  private final UndoSession context;

  /**
   * Creates an undo step for the given node.
   */
  public UndoStep(final UndoSession context, ObjectId nodeId, String name, int sequence,
      Set<ObjectId> readOnlyActiveNodes) {
    assert Assertions.check(context != null);
    assert Assertions.check(nodeId != null);
    assert Assertions.check(name != null);

    this.context = context;
    this.node = nodeId;
    this.name = name;
    this.sequence = sequence;
  }

  /**
   * Pending must already be empty, as the assertion demands, so everything was flushed before this
   * point. A scheduled close is submitted once, and its flag is cleared.
   */
  protected void finish() {
    assert Assertions.check(isActive());
    if (pending != null) {
      assert Assertions.check(pending.isEmpty());
      // With pending null, the next addChange builds a fresh list.
      pending = null;
    }
    if (flushScheduled) {
      flushScheduled = false;
      context.submit(this::closeFile);
    }
  }

  boolean isActive() {
    return context.isActive();
  }

  boolean isOpen() {
    return context.isOpen();
  }

  /**
   * The session's open-file count drops before the close is tried. The writer is cleared only when
   * the close succeeds.
   */
  private void closeFile() {
    assert Assertions.check(isOpen());
    if (writer != null) {
      assert Assertions.check(context.openFileCount > 0);
      context.openFileCount--;
      try {
        writer.close();
        writer = null;
      } catch (final IOException e) {
        // Ignore shit
      }
    }
  }

  /**
   * Asks the node's history whether this step is undoable.
   */
  public boolean isUndoable() {
    assert Assertions.check(isActive());
    return getHistory().canUndo(this);
  }

  /**
   * Checks whether this is the current step of the node's history.
   *
   * @return true when this step is the history's current step.
   */
  public boolean isCurrent() {
    assert Assertions.check(isActive());
    final UndoHistory nodeHistory = getHistory();
    return nodeHistory.getCurrent() == this;
  }

  /** Detaches this step from its node's history. */
  public void detach() {
    // Only a step that its history cannot currently undo may be detached. Once the history drops
    // the step, the registry releases the node id.
    assert Assertions.check(isActive());
    assert Assertions.check(!isUndoable());
    final UndoHistory history = context.historyOf(node);
    assert Assertions.check(history != null);
    history.detach(this);

    context.getRegistry().release(node);
  }

  /**
   * Inverse of detach().
   */
  public void attach() {
    assert Assertions.check(isActive());
    final UndoHistory history = context.historyOf(node);
    assert Assertions.check(history != null);
    history.attach(this);

    context.getRegistry().refresh();
    // A forced flush is submitted even when nothing is pending, so an open writer gets flushed.
    flushPending(true);
  }

  /**
   * Reads the fields in the order that write puts them. An unknown node UUID gets a new id in the
   * registry, so reading a step registers its node.
   */
  public static UndoStep read(final InputStream input, final UndoSession context)
      throws IOException {
    assert Assertions.check(context.isOpen());

    final String nodeUUID = StreamUtils.readString(input);
    final String name = StreamUtils.readString(input);
    final int sequence = StreamUtils.readInt(input);
    final Set<ObjectId> readOnlyActiveNodes = Collections.emptySet();

    final ObjectRegistry registry = context.getRegistry();
    ObjectId nodeId = registry.findId(nodeUUID);
    if (nodeId == null) {
      // Not registered yet, create a new ID
      nodeId = registry.createId(nodeUUID);
    }
    return new UndoStep(context, nodeId, name, sequence, readOnlyActiveNodes);
  }

  /**
   * Writes only the step header; the operations live in the file given by getFile.
   */
  public void write(final OutputStream outputStream) throws IOException {
    assert Assertions.check(isOpen());
    StreamUtils.writeString(outputStream, this.node.getUuid());
    StreamUtils.writeString(outputStream, this.name);
    StreamUtils.writeInt(outputStream, this.sequence);
  }

  public UndoSession getContext() {
    return context;
  }

  public UndoHistory getHistory() {
    assert Assertions.check(isActive());
    return context.historyOf(node);
  }

  /**
   * Same as flushNow: both submit a write only when operations are pending, and neither forces the
   * stream.
   */
  protected void flushLater() {
    assert Assertions.check(isActive());
    flushPending(false);
  }

  protected void flushNow() {
    assert Assertions.check(isActive());
    flushPending(false);
  }

  /**
   * With force false, nothing happens unless operations are pending. The copy is taken and pending
   * cleared on the calling thread, so recording can go on while the copy is written. Example:
   * three pending with force false submits a copy of three, leaves pending empty and sets
   * flushScheduled. None pending with force true submits an empty list, only to flush the writer.
   */
  private void flushPending(final boolean force) {
    assert Assertions.check(isActive());
    final boolean isPending = pending != null && !pending.isEmpty();
    if (force || isPending) {
      final List<UndoOperation> oldPending =
          isPending ? new ArrayList<>(pending) : Collections.emptyList();
      if (isPending) {
        pending.clear();
      }
      if (isPending) {
        flushScheduled = true;
      }

      context.submit(() -> writePending(oldPending, force));
    }
  }

  /**
   * Each non-empty batch becomes one block: a count, then that many operations, which is the
   * format readInto expects. The first batch opens the file for appending and counts it among the
   * session's open files, which the assertion keeps below five.
   */
  private void writePending(final List<UndoOperation> oldPending, final boolean force) {
    assert Assertions.check(oldPending != null);
    assert Assertions.check(isOpen());
    try {
      if (!oldPending.isEmpty()) {
        if (writer == null) {
          final File file = getFile();
          context.openFileCount++;
          assert Assertions.check(context.openFileCount < 5);
          writer = new BufferedOutputStream(new FileOutputStream(file, true));
        }
        StreamUtils.writeInt(writer, oldPending.size());
        for (final UndoOperation operation : oldPending) {
          operation.write(writer, context);
        }
      }

      // Only a forced call flushes; otherwise bytes can stay buffered until closeFile runs.
      if (force && writer != null) {
        try {
          writer.flush();
        } catch (final IOException e) {
          Assertions.handler.handle(e);
        }
      }
    } catch (final IOException e) {
      // Write failures go to the assertion handler and are not thrown to anyone.
      Assertions.handler.handle(e);
    }
  }

  /**
   * Submits the read to the session and blocks the caller until it completes. The release sits in
   * finally, so the caller wakes even if reading throws. An interrupt while waiting becomes an
   * IllegalStateException.
   */
  private List loadEntries(final boolean reverse) {
    assert Assertions.check(isActive());
    final Semaphore semaphore = new Semaphore(0);
    // changeCount only sets the starting capacity here.
    final ArrayList operations = new ArrayList(changeCount);

    this.context.submit(() -> {
      try {
        readInto(operations, reverse);
      } finally {
        semaphore.release();
      }
    });
    try {
      semaphore.acquire();
    } catch (final InterruptedException e) {
      throw new IllegalStateException(e);
    }
    return operations;
  }

  private void readInto(final ArrayList operations,
      final boolean reverse) {
    assert Assertions.check(isOpen());
    final File stepFile = getFile();
    try {
      // Close the write stream first
      closeFile();
      final InputStream inputStream = new BufferedInputStream(new FileInputStream(stepFile));

      try {
        // The loop has no exit of its own: it ends when a read throws. An EOFException, even one
        // partway through a block, counts as the end of the file and keeps the operations already
        // read.
        while (true) {
          final int count = StreamUtils.readInt(inputStream);
          for (int i = 0; i < count; i++) {
            final UndoOperation op = UndoOperation.read(inputStream, context, reverse);
            operations.add(op);
          }
        }
      } finally {
        inputStream.close();
      }
    } catch (final EOFException e) {
      // We read the complete file
    } catch (final IOException e) {
      Assertions.handler.handle(e);
    }
  }

  File getFile() {
    return UndoSession.stepFile(this.context.getDirectory(), this.sequence);
  }

  /**
   * Forces out any pending operations, then drops the list so that the next addChange starts a new
   * one.
   */
  protected void reset(final UndoSession context, final Set<ObjectId> readOnlyActiveNodes) {
    assert Assertions.check(isActive());
    flushPending(true);
    pending = null;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    assert Assertions.check(isActive());
    this.name = name;
  }

  public ObjectId getNode() {
    return node;
  }

  /**
   * changeCount rises with each addChange and is never lowered, not by flushing and not when
   * recordAttribute drops a merged entry.
   */
  public int getCount() {
    assert Assertions.check(isActive());
    return changeCount;
  }

  public boolean isValid() {
    assert Assertions.check(isActive());
    return true;
  }

  /**
   * Requires an empty pending list and a history that cannot undo this step. Operations load in
   * reverse mode and are undone last to first. Nothing happens when the node is not active. Any
   * failure, assertion errors included, is rethrown as an IllegalStateException naming the step.
   */
  void undoChange() {
    assert Assertions.check(isValid());
    assert Assertions.check(pending == null || pending.isEmpty());
    assert Assertions.check(!isUndoable());
    assert Assertions.check(isActive());

    final Set<ObjectId> readOnlyActiveNodes = Collections.emptySet();

    try {
      if (node.isActive(readOnlyActiveNodes)) {
        final List operations = loadEntries(true);
        for (int i = operations.size() - 1; i >= 0; --i) {
          final UndoOperation op = (UndoOperation) operations.get(i);
          op.undo(this.context);
        }
        // The node is marked changed only after every operation has succeeded.
        node.markChanged();
      }
    } catch (final Throwable e) {
      throw new IllegalStateException(
          "Error undoing change " + this.name + ":\n" + ThrowableUtils.describe(e));
    }

  }

  public boolean isRedoable() {
    return true;
  }

  /**
   * Mirrors undoChange: operations load in forward mode and are redone first to last, and the
   * history must report the step as undoable.
   */
  void redoChange() {
    assert Assertions.check(isRedoable());
    assert Assertions.check(pending == null || pending.isEmpty());
    assert Assertions.check(isUndoable());
    final Set<ObjectId> readOnlyActiveNodes = Collections.emptySet();
    try {
      if (node.isActive(readOnlyActiveNodes)) {

        final List operations = loadEntries(false);
        for (final Object operation : operations) {
          final UndoOperation op = (UndoOperation) operation;
          op.redo(this.context);
        }
        node.markChanged();
      }
    } catch (final Throwable e) {
      throw new IllegalStateException(
          "Error redoing change " + this.name + ":\n" + ThrowableUtils.describe(e));
    }
  }

  /**
   * Consecutive changes to one mergeable attribute collapse into the last pending AttributeChange
   * by replacing its new value. If the incoming value equals its old value, the entry is removed
   * instead. Only the last pending entry is checked, so after a flush a new entry starts.
   */
  protected void recordAttribute(final ValueBase attr, final ModelObject node, final Object value,
      final UndoSession handler) {
    assert Assertions.check(attr != null);
    assert Assertions.check(node != null);
    final String key = handler.keyOf(attr, node);

    boolean added = true;
    if (pending != null && !pending.isEmpty()) {
      if (attr.isMergeable()) {
        // if we realize that this value is related to the previous one, then extend this one
        final int idx = pending.size() - 1;
        final UndoOperation op = (UndoOperation) pending.get(idx);
        if (op instanceof AttributeChange) {
          final AttributeChange ac = (AttributeChange) op;
          // Example: pending ends with a change of key k from 1 to 2. Recording 3 for k sets its
          // new value to 3, recording 1 removes the entry, and in neither case is a new entry
          // added.
          if (ac.getKey().equals(key)) {
            if (ValueUtils.equal(value, ac.getOldValue())) {
              // remove undo operation, the value is back where it started
              pending.remove(idx);

            } else {
              ac.setValue(value);
            }
              added = false;
          }
        }
      }
    }
    if (added) {
      // The old value is the node's current value, which is the prior value only if recording
      // happens before the set.
      addChange(attr.createChange(key, attr.getValue(node), value));
    }
  }

  protected void recordInsert(final ToManyRelationship relation, final ModelObject owner,
      final ModelObject childObject, final int index, final boolean isChild,
      final UndoSession handler) {
    assert Assertions.check(relation != null);
    assert Assertions.check(owner != null);
    assert Assertions.check(childObject != null);
    // Called before the insert: index is where the child will sit.
    assert Assertions.check(index <= relation.getList(owner).size());
    assert Assertions.check(isChild ? relation.getStrength() == ReferenceStrength.STRONG : true);
    // An inserted child is stored as a serialized copy, a non-child in a strong relation as a
    // pointer by id, and a weak target through UndoValue.create. Each change carries the key, the
    // index and the object's lock depth.
    PendingChange change;
    final String key = handler.keyOf(relation, owner);
    if (isChild) {
      assert Assertions.check(relation.getStrength() == ReferenceStrength.STRONG);
      final UndoValue value = new SerializedDocumentUndoEntry(childObject, handler);
      change =
          new StrongInsertChange(key, index, value, childObject.getLockDepth());
    } else if (relation.getStrength() == ReferenceStrength.STRONG) {
      final String strValue = handler.idOf(childObject);
      change =
          new StrongPointerChange(key, index, new PointerValue(strValue), childObject.getLockDepth());
    } else {
      assert Assertions.check(relation.getStrength() != ReferenceStrength.STRONG);
      final UndoValue value = UndoValue.create(childObject, handler);
      change =
          new WeakPointerChange(key, index, value, childObject.getLockDepth());
    }

    addChange(change);
  }

  protected void recordRemove(final ToManyRelationship relation, final ModelObject owner,
      final ModelObject deletedObject, final int index, final boolean isChild,
      final UndoSession handler) {
    assert Assertions.check(relation != null);
    assert Assertions.check(deletedObject != null);
    assert Assertions.check(isChild ? relation.getStrength() == ReferenceStrength.STRONG : true);
    final String key = handler.keyOf(relation, owner);
    // Removal swaps the insert encodings: a removed child is kept as a named pointer with a
    // reattach change, while a non-child in a strong relation is serialized.
    if (isChild) {
      assert Assertions.check(relation.getStrength() == ReferenceStrength.STRONG);
      // Deleted object is a strong child, store a pointer to it
      final String objectName = handler.pathOf(deletedObject, deletedObject);
      final PointerValue value = new PointerValue(objectName);
      addChange(new SubHierarchyReattachChange(key, index, value, deletedObject.getLockDepth()));
    } else if (relation.getStrength() == ReferenceStrength.STRONG) {
      final UndoValue entry = new SerializedDocumentUndoEntry(deletedObject, handler);
      addChange(new StrongRemoveChange(key, index, entry, deletedObject.getLockDepth()));
    } else {
      assert Assertions.check(relation.getStrength() != ReferenceStrength.STRONG);
      addChange(new WeakRemoveChange(key, index, UndoValue.create(deletedObject, handler),
          deletedObject.getLockDepth()));
    }
  }

  protected void recordReference(final ToOneRelationship relation, final ModelObject owner,
      final ModelObject newObject, final boolean isChild, final boolean oldIsChild,
      final UndoSession handler) {
    assert Assertions.check(relation != null);
    assert Assertions.check(isChild ? newObject != null && relation.getStrength() == ReferenceStrength.STRONG : true);
    assert Assertions.check(!isChild || relation instanceof OwningRelationship);
    assert Assertions.check(!oldIsChild || relation.getStrength() == ReferenceStrength.STRONG);
    final String key = handler.keyOf(relation, owner);

    // The old object is whatever the relation points to at the moment of the call.
    final ModelObject oldObject = (ModelObject) relation.getTarget(owner);
    final boolean strong = relation.getStrength() == ReferenceStrength.STRONG;
    if (strong) {
      // this is a strong relation
      UndoValue oldValue = null;
      UndoValue newValue = null;

      // Generate old object value
      if (oldObject != null) {
        // For the old object, a child is serialized and a non-child is named by path. For the new
        // object it is the reverse: a child is named by path and a non-child is serialized.
        if (oldIsChild) {
          oldValue = new SerializedDocumentUndoEntry(oldObject, handler);
        } else {
          final String oldStrVal = handler.pathOf(oldObject, oldObject);
          oldValue = new PointerValue(oldStrVal);
        }
      }

      // Generate new object value
      if (newObject != null) {
        if (isChild) {
          final String newStrVal = handler.pathOf(newObject, newObject);
          newValue = new PointerValue(newStrVal);
        } else {
          newValue = new SerializedDocumentUndoEntry(newObject, handler);
        }
      }

      // Determine if this a delete and not overwriting it (old is not a child, new is null)
      final boolean clearsReference = oldObject != null && newObject == null &&
          !oldIsChild && strong;

      // Example: an old non-child target with a new null adds only a ClearReferenceChange. The
      // cast holds because a non-child old value is always a PointerValue.
      if (clearsReference) {
        // This is a special case where the pointer is set to null
        // Write a ClearReferenceChange
        assert Assertions.check(newValue == null);
        addChange(new ClearReferenceChange(key, (PointerValue) oldValue));
      } else {
        // A new child gives a move entry with a pointer as its new value. Every other strong case,
        // such as an old child replaced by null, becomes a plain ReferenceChange.
        if (isChild) {
          // The new value is a pointer
          assert Assertions.check(strong);
          addChange(new MoveItemUndoEntry(key, oldValue, (PointerValue) newValue));
        } else {
          addChange(new ReferenceChange(key, oldValue, newValue));
        }
      }
    } else {
      final UndoValue oldVal = oldObject == null ? null : UndoValue.create(oldObject, handler);
      // The new value is built from the object's referent, not from the object itself.
      final UndoValue newVal = newObject == null ? null : UndoValue.create(newObject.getReferent(), handler);
      addChange(new ReferenceChange(key, oldVal, newVal));
    }
  }

  /**
   * Rebuilds the pending list when finish or reset has dropped it.
   */
  private void addChange(final UndoOperation change) {
    if (pending == null)
      pending = new ArrayList();
    pending.add(change);
    changeCount++;
  }

  /**
   * Operations recorded since the last flush, oldest first. The list is null after finish or reset
   * until the next addChange.
   */
  private List pending = new ArrayList();

  private int changeCount;
  /**
   * Append stream to the step file, opened by the first non-empty write and released by closeFile.
   */
  private OutputStream writer;
  /**
   * Set when a flush had operations to write, so that finish knows to close the file.
   */
  private boolean flushScheduled;
}
