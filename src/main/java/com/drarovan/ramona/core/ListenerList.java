/*
 * Keeps the listeners of one object in the order added and turns each kind of change into a
 * callback on every one of them. Each fire method wraps its arguments in a lambda and hands it to
 * fire, which runs it against a snapshot of the list. The static type of the property argument
 * picks the matching ModelListener overload, and that overload then passes the event down its own
 * chain.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import unnamed.BooleanProperty;
import unnamed.BytesProperty;
import unnamed.DoubleProperty;
import unnamed.FloatArrayProperty;
import unnamed.FloatProperty;
import unnamed.IntArrayProperty;
import unnamed.IntProperty;
import unnamed.LongProperty;
import unnamed.ReferenceValue;
import unnamed.ReferenceValueProperty;
import unnamed.StringArrayProperty;
import unnamed.StringProperty;
import unnamed.StructProperty;
import unnamed.ToManyRelationship;
import unnamed.ToOneRelationship;
import unnamed.UuidAttribute;
import unnamed.ValueProperty;

/**
 * The listeners of one model object, notified in the order they were added.
 */
final class ListenerList {
    /**
     * Duplicates are kept: adding a listener twice notifies it twice, and removeListener drops
     * only the first occurrence, since List.remove(Object) removes one match.
     */
    private final List<ModelListener> listeners = new ArrayList<>();

    /**
     * Matches by equals, as List.contains does, not by identity.
     */
    boolean contains(final ModelListener listener) {
        return listeners.contains(listener);
    }

    void addListener(final ModelListener listener) {
        listeners.add(listener);
    }

    void removeListener(final ModelListener listener) {
        listeners.remove(listener);
    }

    boolean isEmpty() {
        return listeners.isEmpty();
    }

    /** Notifies a copy of the list, so a listener may remove itself. */
    private void fire(final Consumer<ModelListener> event) {
        // Iterating a copy means a listener that adds or removes listeners while being notified
        // changes only later rounds; iterating the live ArrayList would throw
        // ConcurrentModificationException.
        for (final ModelListener listener : new ArrayList<>(listeners)) {
            event.accept(listener);
        }
    }

    /**
     * The lambda calls the BooleanProperty overload; the int, long, float, double, string and
     * array overloads below follow the same pattern with their own property type.
     */
    void firePropertyChanged(final BooleanProperty prop, final ModelObject target, final boolean value) {
        fire(l -> l.aboutToChangeAttributeValue(prop, target, value));
    }

    void firePropertyChanged(final IntProperty prop, final ModelObject target, final int value) {
        fire(l -> l.aboutToChangeAttributeValue(prop, target, value));
    }

    void firePropertyChanged(final LongProperty prop, final ModelObject target, final long value) {
        fire(l -> l.aboutToChangeAttributeValue(prop, target, value));
    }

    void firePropertyChanged(final FloatProperty prop, final ModelObject target, final float value) {
        fire(l -> l.aboutToChangeAttributeValue(prop, target, value));
    }

    void firePropertyChanged(final DoubleProperty prop, final ModelObject target, final double value) {
        fire(l -> l.aboutToChangeAttributeValue(prop, target, value));
    }

    void firePropertyChanged(final StringProperty prop, final ModelObject target, final String value) {
        fire(l -> l.aboutToChangeAttributeValue(prop, target, value));
    }

    void firePropertyChanged(final StructProperty prop, final ModelObject target, final StructValue value) {
        // The StructValue goes in unchanged, and ModelListener widens it first to CompoundValue
        // and then to ObjectValue.
        fire(l -> l.aboutToChangeAttributeValue(prop, target, value));
    }

    void firePropertyChanged(final ReferenceValueProperty prop, final ModelObject target, final ReferenceValue value) {
        fire(l -> l.aboutToChangeAttributeValue(prop, target, value));
    }

    void firePropertyChanged(final UuidAttribute prop, final ModelObject target, final UUID value) {
        fire(l -> l.aboutToChangeAttributeValue(prop, target, value));
    }

    void firePropertyChanged(final BytesProperty prop, final ModelObject target, final byte[] value) {
        fire(l -> l.aboutToChangeAttributeValue(prop, target, value));
    }

    void firePropertyChanged(final IntArrayProperty prop, final ModelObject target, final int[] value) {
        fire(l -> l.aboutToChangeAttributeValue(prop, target, value));
    }

    void firePropertyChanged(final FloatArrayProperty prop, final ModelObject target, final float[] value) {
        fire(l -> l.aboutToChangeAttributeValue(prop, target, value));
    }

    void firePropertyChanged(final StringArrayProperty prop, final ModelObject target, final String[] value) {
        fire(l -> l.aboutToChangeAttributeValue(prop, target, value));
    }

    /**
     * A plain value property is reported through signalFired rather than
     * aboutToChangeAttributeValue, with the value passed on as the signal's data.
     */
    void firePropertyChanged(final ValueProperty prop, final ModelObject target, final Object value) {
        fire(l -> l.signalFired(prop, target, value));
    }

    void fireInserted(final ToManyRelationship prop, final ModelObject target, final ModelObject item, final int index) {
        // The index is forwarded unchanged; it is the position the item is about to take.
        fire(l -> l.aboutToInsertItem(prop, target, item, index));
    }

    /** An item leaves the relation at the index. */
    void fireItemRemoved(final ToManyRelationship prop, final ModelObject target, final ModelObject item, final int index,
            final boolean shiftSiblings) {
        // shiftSiblings is forwarded as given, so whatever the caller passes is what listeners
        // receive.
        fire(l -> l.aboutToRemoveItem(prop, target, item, index, shiftSiblings));
    }

    /** Every item leaves the relation. */
    void fireRemoved(final ToManyRelationship prop, final ModelObject target) {
        // No item or index is passed, so listeners must read the relation themselves to know what
        // is leaving.
        fire(l -> l.aboutToRemoveAllItems(prop, target));
    }

    void fireReferenceChanged(final ToOneRelationship prop, final ModelObject target, final ModelObject item,
            final boolean shiftSiblings) {
        // The new item may be null when a reference is being cleared; it is passed on as is.
        fire(l -> l.aboutToChangeOneToOneRelationship(prop, target, item, shiftSiblings));
    }
}
