/*
 * Listens to model changes and turns them into undo records on the shared UndoContext. Each
 * callback first drops changes the context suppresses, and for attributes those not marked
 * recorded. It records through the context's recorder only while the context is neither replaying
 * nor disabled and the registry is not loading. markChanged still runs in those states for
 * recorded changes that were not suppressed. Relationship callbacks with STRONG reference strength
 * also hold removed or replaced objects and keep inserted ones alive, whether or not the
 * relationship is recorded.
 */
package com.drarovan.ramona.undo;

import com.drarovan.ramona.core.ModelListener;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectValue;

import java.util.List;
import java.util.UUID;

import unnamed.BooleanAttribute;
import unnamed.ByteArrayAttribute;
import unnamed.DoubleAttribute;
import unnamed.FloatArrayAttribute;
import unnamed.FloatAttribute;
import unnamed.IntArrayAttribute;
import unnamed.IntAttribute;
import unnamed.LongAttribute;
import unnamed.ObjectAttribute;
import unnamed.ReferenceStrength;
import unnamed.StringArrayProperty;
import unnamed.StringProperty;
import unnamed.ToManyRelationship;
import unnamed.ToOneRelationship;
import com.drarovan.ramona.core.UndoAction;
import unnamed.UndoActionAttribute;
import unnamed.UuidAttribute;
import unnamed.ValueProperty;

class UndoRecorder implements ModelListener {
    /**
     * Its replaying and disabled flags and its referenced set are read directly as fields, not
     * through methods.
     */
    final UndoContext context;

    UndoRecorder(final UndoContext context) {
        this.context = context;
    }

    @Override
    public void aboutToChangeAttributeValue(final BooleanAttribute attr, final ModelObject owner,
                                            final boolean value) {
        // Unrecorded attributes are ignored entirely: no undo record and no change mark.
        if (!attr.isRecorded()) {
            return;
        }
        if (context.isSuppressed(owner)) {
            return;
        }
        // While replaying, disabled or loading nothing is recorded, but the change still marks the
        // context changed below.
        if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
            context.getRecorder().recordAttribute(attr, owner, value);
        }
        context.markChanged();
    }

    @Override
    public void aboutToChangeAttributeValue(final IntAttribute attr, final ModelObject owner, final int value) {
        if (!attr.isRecorded()) {
            return;
        }
        if (context.isSuppressed(owner)) {
            return;
        }
        // Same gate as the boolean case; only the recorder overload differs by value type.
        if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
            context.getRecorder().recordAttribute(attr, owner, value);
        }
        context.markChanged();
    }

    @Override
    public void aboutToChangeAttributeValue(final LongAttribute attr, final ModelObject owner, final long value) {
        if (!attr.isRecorded()) {
            return;
        }
        if (context.isSuppressed(owner)) {
            return;
        }
        if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
            context.getRecorder().recordAttribute(attr, owner, value);
        }

        context.markChanged();
    }

    @Override
    public void aboutToChangeAttributeValue(final DoubleAttribute attr, final ModelObject owner,
                                            final double value) {
        if (!attr.isRecorded()) {
            return;
        }
        if (context.isSuppressed(owner)) {
            return;
        }
        if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
            context.getRecorder().recordAttribute(attr, owner, value);
        }

        context.markChanged();
    }

    @Override
    public void aboutToChangeAttributeValue(final FloatAttribute attr, final ModelObject owner,
                                            final float value) {
        if (!attr.isRecorded()) {
            return;
        }
        if (context.isSuppressed(owner)) {
            return;
        }
        if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
            context.getRecorder().recordAttribute(attr, owner, value);
        }

        context.markChanged();
    }

    @Override
    public void aboutToChangeAttributeValue(final StringProperty attr, final ModelObject owner,
                                            final String value) {
        if (!attr.isRecorded()) {
            return;
        }
        if (context.isSuppressed(owner)) {
            return;
        }
        if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
            context.getRecorder().recordAttribute(attr, owner, value);
        }

        context.markChanged();
    }

    @Override
    public void aboutToChangeAttributeValue(final ObjectAttribute attr, final ModelObject owner,
                                            final ObjectValue value) {
        if (!attr.isRecorded()) {
            return;
        }
        if (context.isSuppressed(owner)) {
            return;
        }
        if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
            context.getRecorder().recordAttribute(attr, owner, value);
        }

        context.markChanged();
    }

    @Override
    public void aboutToChangeAttributeValue(final UndoActionAttribute attr, final ModelObject owner,
                                            final UndoAction value) {
        if (!attr.isRecorded()) {
            return;
        }
        if (context.isSuppressed(owner)) {
            return;
        }
        if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
            context.getRecorder().recordAttribute(attr, owner, value);
        }

        context.markChanged();
    }

    @Override
    public void aboutToChangeAttributeValue(final UuidAttribute attr, final ModelObject owner, final UUID value) {
        if (!attr.isRecorded()) {
            return;
        }
        if (context.isSuppressed(owner)) {
            return;
        }

        if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
            context.getRecorder().recordAttribute(attr, owner, value);
        }

        context.markChanged();
    }

    @Override
    public void aboutToChangeAttributeValue(final ByteArrayAttribute attr, final ModelObject owner,
                                            final byte[] value) {
        if (!attr.isRecorded()) {
            return;
        }
        if (context.isSuppressed(owner)) {
            return;
        }

        if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
            context.getRecorder().recordAttribute(attr, owner, value);
        }

        context.markChanged();
    }

    @Override
    public void aboutToChangeAttributeValue(final IntArrayAttribute attr, final ModelObject owner,
                                            final int[] value) {
        if (!attr.isRecorded()) {
            return;
        }
        if (context.isSuppressed(owner)) {
            return;
        }

        if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
            context.getRecorder().recordAttribute(attr, owner, value);
        }

        context.markChanged();
    }

    @Override
    public void aboutToChangeAttributeValue(final FloatArrayAttribute attr, final ModelObject owner,
                                            final float[] value) {
        if (!attr.isRecorded()) {
            return;
        }
        if (context.isSuppressed(owner)) {
            return;
        }

        if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
            context.getRecorder().recordAttribute(attr, owner, value);
        }

        context.markChanged();
    }

    /**
     * String array properties pass through the same filter, record and mark sequence as the
     * attribute callbacks above.
     */
    @Override
    public void aboutToChangeAttributeValue(final StringArrayProperty property, final ModelObject owner,
                                            final String[] value) {
        if (!property.isRecorded()) {
            return;
        }

        if (context.isSuppressed(owner)) {
            return;
        }

        if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
            context.getRecorder().recordAttribute(property, owner, value);
        }

        context.markChanged();
    }

    @Override
    public void aboutToInsertItem(final ToManyRelationship relation, final ModelObject owner,
                                  final ModelObject target, final int index) {
        final boolean keepAlive = relation.getReferenceStrength() == ReferenceStrength.STRONG;
        // Suppression here is checked per relationship and owner, unlike the owner-only check for
        // attributes.
        if (context.isSuppressed(relation, owner)) {
            return;
        }

        if (relation.isRecorded()) {
            if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
                // Queried before keepAlive runs below, so this tells whether the target was
                // already in the referenced set before this insert; always false for non-STRONG
                // relationships.
                final boolean referenced = keepAlive && context.referenced.contains(target);
                context.getRecorder().recordInsert(relation, owner, target, index, referenced);
            }
            context.markChanged();
        }

        // Runs even when the relationship is not recorded, and while replaying or loading.
        if (keepAlive) {
            context.keepAlive(target);
        }
    }

    @Override
    public void aboutToRemoveItem(final ToManyRelationship relation, final ModelObject owner,
                                  final ModelObject target, final int index, final boolean prohibitDetach) {
        if (context.isSuppressed(relation, owner)) {
            return;
        }

        // Held before the recorded check, so STRONG relationships hold removed items even when
        // nothing is recorded.
        if (relation.getReferenceStrength() == ReferenceStrength.STRONG) {
            context.holdReference(target, prohibitDetach);
        }

        if (!relation.isRecorded()) {
            return;
        }

        if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
            dispatchRemove(relation, owner, target, index, prohibitDetach);
        }

        context.markChanged();
    }

    /**
     * Single point where removals reach the recorder, used by both single and bulk removal.
     */
    private void dispatchRemove(final ToManyRelationship relation, final ModelObject owner,
                                final ModelObject target, final int index, final boolean prohibitDetach) {
        context.getRecorder().recordRemove(relation, owner, target, index, prohibitDetach);
    }

    @Override
    public void aboutToRemoveAllItems(final ToManyRelationship relation, final ModelObject owner) {
        if (context.isSuppressed(relation, owner)) {
            return;
        }

        // Unlike single removal, prohibitDetach is not passed in here: it is true exactly for
        // STRONG relationships, and every held item is held with true.
        final boolean prohibitDetach = relation.getReferenceStrength() == ReferenceStrength.STRONG;
        // Loading state is read once, before the loop.
        final boolean isLoading = context.getRegistry().isLoading();
        final boolean recorded = relation.isRecorded();
        final List<ModelObject> items = relation.getItems(owner);
        // walk backwards so the recorded indices stay valid while replaying the removals
        for (int idx = items.size() - 1; idx >= 0; idx--) {
            // For items [A, B, C] this records C at 2, B at 1, then A at 0.
            final ModelObject target = items.get(idx);
            if (prohibitDetach) {
                context.holdReference(target, true);
            }

            if (!context.replaying && !context.disabled && recorded && !isLoading) {
                dispatchRemove(relation, owner, target, idx, prohibitDetach);
            }
        }

        // Depends only on the recorded flag, so it also runs for an empty relationship or while
        // replaying.
        if (recorded) {
            context.markChanged();
        }
    }

    @Override
    public void aboutToChangeOneToOneRelationship(final ToOneRelationship relation, final ModelObject owner,
                                                  final ModelObject target, final boolean prohibitDetach) {
        if (context.isSuppressed(relation, owner)) {
            return;
        }

        final boolean keepAlive = relation.getReferenceStrength() == ReferenceStrength.STRONG;
        if (keepAlive) {
            // The object being replaced is held before the new target is kept alive below.
            final ModelObject referenced = (ModelObject) relation.getItem(owner);
            if (referenced != null) {
                context.holdReference(referenced, prohibitDetach);
            }
        }

        if (relation.isRecorded()) {
            if (!context.replaying && !context.disabled && !context.getRegistry().isLoading()) {
                // False for non-STRONG relationships and when the reference is being cleared to
                // null; otherwise whether the new target is already in the referenced set.
                final boolean referenced = !keepAlive || target == null? false : context.referenced.contains(target);
                context.getRecorder().recordReference(relation, owner, target, referenced, prohibitDetach);
            }

            context.markChanged();
        }

        // Only a non-null new target under a STRONG relationship is kept alive.
        if (keepAlive && target != null) {
            context.keepAlive(target);
        }
    }

    /**
     * Signals are neither recorded nor marked as changes.
     */
    @Override
    public void signalFired(ValueProperty property, ModelObject object, Object arg) {

    }
}
