/*
 * Spreads each change notice over a chain of overloads, from the member type the model passes down
 * to the narrower type a listener overrides. Each hop uses either a cast or an instanceof test,
 * and the cast's static type picks the next overload at compile time, so the chain moves only
 * downward and never calls itself. A cast hop throws ClassCastException when the member is not of
 * the narrower type, while an instanceof hop silently drops the event. A listener that overrides
 * an upper overload cuts the chain there unless it calls ModelListener.super.
 */
package com.drarovan.ramona.core;

import java.util.UUID;

import unnamed.BooleanAttribute;
import unnamed.BooleanProperty;
import unnamed.ByteArrayAttribute;
import unnamed.BytesProperty;
import unnamed.ChoiceProperty;
import unnamed.CompoundAttribute;
import unnamed.DoubleAttribute;
import unnamed.DoubleProperty;
import unnamed.EnumAttribute;
import unnamed.EnumValue;
import unnamed.FloatArrayAttribute;
import unnamed.FloatArrayProperty;
import unnamed.FloatAttribute;
import unnamed.FloatProperty;
import unnamed.IntArrayAttribute;
import unnamed.IntArrayProperty;
import unnamed.IntAttribute;
import unnamed.IntProperty;
import unnamed.ItemListRelationship;
import unnamed.ListAttribute;
import unnamed.LongAttribute;
import unnamed.LongProperty;
import unnamed.ObjectAttribute;
import unnamed.ReferenceAttribute;
import unnamed.ReferenceValue;
import unnamed.ReferenceValueProperty;
import unnamed.SignalAttribute;
import unnamed.StringArrayAttribute;
import unnamed.StringArrayProperty;
import unnamed.StringAttribute;
import unnamed.StringProperty;
import unnamed.StructProperty;
import unnamed.ToManyRelationship;
import unnamed.ToOneRelationship;
import unnamed.UndoActionAttribute;
import unnamed.UndoActionProperty;
import unnamed.UuidAttribute;
import unnamed.ValueProperty;

/**
 * Receives the changes of a model object and its descendants before they are applied. A model
 * object notifies with the most specific member type it has; each callback for a more specific type
 * passes the event on to the callback for the type it extends, and where the type a listener takes
 * is the more specific one (StringAttribute, StringArrayAttribute, ReferenceAttribute,
 * SignalAttribute), the callback for the general type passes matching events down to it. A listener
 * overrides the callbacks it needs, for whichever member types it works with.
 */
public interface ModelListener {
    /**
     * The attribute must be a BooleanAttribute, or the cast throws ClassCastException; the int,
     * long, double and float hops below behave the same way.
     */
    default void aboutToChangeAttributeValue(BooleanProperty attr, ModelObject parent, boolean val) {
        aboutToChangeAttributeValue((BooleanAttribute) attr, parent, val);
    }

    /**
     * Empty ends like this one are the ones a listener normally overrides to hear about a change.
     */
    default void aboutToChangeAttributeValue(BooleanAttribute attr, ModelObject parent, boolean val) {
    }

    default void aboutToChangeAttributeValue(IntProperty attr, ModelObject parent, int val) {
        aboutToChangeAttributeValue((IntAttribute) attr, parent, val);
    }

    default void aboutToChangeAttributeValue(IntAttribute attr, ModelObject parent, int val) {
    }

    default void aboutToChangeAttributeValue(LongProperty attr, ModelObject parent, long val) {
        aboutToChangeAttributeValue((LongAttribute) attr, parent, val);
    }

    default void aboutToChangeAttributeValue(LongAttribute attr, ModelObject parent, long val) {
    }

    default void aboutToChangeAttributeValue(DoubleProperty attr, ModelObject parent, double val) {
        aboutToChangeAttributeValue((DoubleAttribute) attr, parent, val);
    }

    default void aboutToChangeAttributeValue(DoubleAttribute attr, ModelObject parent, double val) {
    }

    default void aboutToChangeAttributeValue(FloatProperty attr, ModelObject parent, float val) {
        aboutToChangeAttributeValue((FloatAttribute) attr, parent, val);
    }

    default void aboutToChangeAttributeValue(FloatAttribute attr, ModelObject parent, float val) {
    }

    default void aboutToChangeAttributeValue(StringProperty attr, ModelObject parent, String val) {
        // Unlike the cast hops, a string property that is not a StringAttribute is dropped
        // silently instead of throwing.
        if (attr instanceof StringAttribute) {
            aboutToChangeAttributeValue((StringAttribute) attr, parent, val);
        }
    }

    default void aboutToChangeAttributeValue(StringAttribute attr, ModelObject parent, String val) {
    }

    /**
     * No hop leads on from choice or enum changes; each of these two ends its own chain.
     */
    default void aboutToChangeAttributeValue(ChoiceProperty attr, ModelObject parent, Choice val) {
    }

    default void aboutToChangeAttributeValue(EnumAttribute attr, ModelObject parent, EnumValue val) {
    }

    /**
     * The UndoAction value travels down unchanged; only the attribute's static type narrows.
     */
    default void aboutToChangeAttributeValue(UndoActionProperty attr, ModelObject parent, UndoAction val) {
        aboutToChangeAttributeValue((UndoActionAttribute) attr, parent, val);
    }

    default void aboutToChangeAttributeValue(UndoActionAttribute attr, ModelObject parent, UndoAction val) {
    }

    /**
     * Struct changes take two hops, StructProperty to CompoundAttribute to ObjectAttribute, with
     * the value widening to CompoundValue and then ObjectValue.
     */
    default void aboutToChangeAttributeValue(StructProperty attr, ModelObject parent, StructValue val) {
        aboutToChangeAttributeValue((CompoundAttribute) attr, parent, val);
    }

    /**
     * A compound change can be read here or one hop further down, at the ObjectAttribute overload.
     */
    default void aboutToChangeAttributeValue(CompoundAttribute attr, ModelObject parent, CompoundValue val) {
        aboutToChangeAttributeValue((ObjectAttribute) attr, parent, val);
    }

    default void aboutToChangeAttributeValue(ReferenceValueProperty attr, ModelObject parent, ReferenceValue val) {
        // Reference values skip the compound level and go straight to ObjectAttribute, so an
        // override of that overload sees both struct and reference-value changes and must tell
        // them apart by the attribute or the value.
        aboutToChangeAttributeValue((ObjectAttribute) attr, parent, val);
    }

    default void aboutToChangeAttributeValue(ObjectAttribute attr, ModelObject parent, ObjectValue val) {
    }

    /**
     * UUID changes have no further hop; this overload is both start and end of its chain.
     */
    default void aboutToChangeAttributeValue(UuidAttribute attr, ModelObject parent, UUID val) {
    }

    /**
     * The byte array is passed on as is; a listener that keeps it shares the array with the
     * caller.
     */
    default void aboutToChangeAttributeValue(BytesProperty attr, ModelObject parent, byte[] val) {
        aboutToChangeAttributeValue((ByteArrayAttribute) attr, parent, val);
    }

    default void aboutToChangeAttributeValue(ByteArrayAttribute attr, ModelObject parent, byte[] val) {
    }

    default void aboutToChangeAttributeValue(IntArrayProperty attr, ModelObject parent, int[] val) {
        aboutToChangeAttributeValue((IntArrayAttribute) attr, parent, val);
    }

    default void aboutToChangeAttributeValue(IntArrayAttribute attr, ModelObject parent, int[] val) {
    }

    default void aboutToChangeAttributeValue(FloatArrayProperty attr, ModelObject parent, float[] val) {
        aboutToChangeAttributeValue((FloatArrayAttribute) attr, parent, val);
    }

    default void aboutToChangeAttributeValue(FloatArrayAttribute attr, ModelObject parent, float[] val) {
    }

    default void aboutToChangeAttributeValue(StringArrayProperty attr, ModelObject parent, String[] val) {
        // As with single strings, a string array property that is not a StringArrayAttribute ends
        // here without notice.
        if (attr instanceof StringArrayAttribute) {
            aboutToChangeAttributeValue((StringArrayAttribute) attr, parent, val);
        }
    }

    default void aboutToChangeAttributeValue(StringArrayAttribute attr, ModelObject parent, String[] val) {
    }

    /**
     * Inserts take three levels, ToManyRelationship to ItemListRelationship to ListAttribute, with
     * the item and index unchanged at each step.
     */
    default void aboutToInsertItem(ToManyRelationship rel, ModelObject parent, ModelObject item, int index) {
        aboutToInsertItem((ItemListRelationship) rel, parent, item, index);
    }

    default void aboutToInsertItem(ItemListRelationship rel, ModelObject parent, ModelObject item, int index) {
        // A relation reaching this hop must also be a ListAttribute, or the cast throws.
        aboutToInsertItem((ListAttribute) rel, parent, item, index);
    }

    default void aboutToInsertItem(ListAttribute rel, ModelObject parent, ModelObject item, int index) {
    }

    /**
     * Single removals pass shiftSiblings unchanged down the same three levels as inserts.
     */
    default void aboutToRemoveItem(ToManyRelationship rel, ModelObject parent, ModelObject item, int index,
            boolean shiftSiblings) {
        aboutToRemoveItem((ItemListRelationship) rel, parent, item, index, shiftSiblings);
    }

    default void aboutToRemoveItem(ItemListRelationship rel, ModelObject parent, ModelObject item, int index,
            boolean shiftSiblings) {
        aboutToRemoveItem((ListAttribute) rel, parent, item, index, shiftSiblings);
    }

    default void aboutToRemoveItem(ListAttribute rel, ModelObject parent, ModelObject item, int index,
            boolean shiftSiblings) {
    }

    /**
     * Removing all items follows the same three levels, carrying only the relation and the parent.
     */
    default void aboutToRemoveAllItems(ToManyRelationship rel, ModelObject parent) {
        aboutToRemoveAllItems((ItemListRelationship) rel, parent);
    }

    default void aboutToRemoveAllItems(ItemListRelationship rel, ModelObject parent) {
        aboutToRemoveAllItems((ListAttribute) rel, parent);
    }

    default void aboutToRemoveAllItems(ListAttribute rel, ModelObject parent) {
    }

    default void aboutToChangeOneToOneRelationship(ToOneRelationship rel, ModelObject parent, ModelObject newItem,
            boolean shiftSiblings) {
        // Only references that are ReferenceAttribute instances reach the narrower overload; any
        // other one-to-one relation ends here.
        if (rel instanceof ReferenceAttribute) {
            aboutToChangeOneToOneRelationship((ReferenceAttribute) rel, parent, newItem, shiftSiblings);
        }
    }

    default void aboutToChangeOneToOneRelationship(ReferenceAttribute rel, ModelObject parent, ModelObject newItem,
            boolean shiftSiblings) {
    }

    default void signalFired(ValueProperty val, ModelObject parent, Object data) {
        // A value property that is not a SignalAttribute ends here, and its data is not passed on.
        if (val instanceof SignalAttribute) {
            signalFired((SignalAttribute) val, parent, data);
        }
    }

    default void signalFired(SignalAttribute signal, ModelObject parent, Object data) {
    }
}
