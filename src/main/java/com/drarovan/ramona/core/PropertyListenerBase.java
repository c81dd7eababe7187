/*
 * Funnels the before-change callbacks of a model listener into one abstract method,
 * aboutToChangeProperty, that receives only the property and the object that owns it. The
 * callbacks covered are value changes of boolean, number, string, choice, enum, undo-action,
 * object, UUID and array attributes, item insertions and removals on list attributes, and to-one
 * relation changes. The new value, item, index and shiftSiblings flag are all dropped. A subclass
 * therefore learns which property of which object is about to change, but not how. It implements
 * that single method instead of one handler per kind of property.
 */
package com.drarovan.ramona.core;

import java.util.UUID;

import unnamed.AbstractProperty;
import unnamed.BooleanAttribute;
import unnamed.ByteArrayAttribute;
import unnamed.ChoiceProperty;
import unnamed.DoubleAttribute;
import unnamed.EnumAttribute;
import unnamed.FloatArrayAttribute;
import unnamed.FloatAttribute;
import unnamed.IntArrayAttribute;
import unnamed.IntAttribute;
import unnamed.ListAttribute;
import unnamed.LongAttribute;
import unnamed.ObjectAttribute;
import unnamed.StringArrayProperty;
import unnamed.StringProperty;
import unnamed.ToOneRelationship;
import unnamed.UndoActionAttribute;
import unnamed.UuidAttribute;

/**
 * A model listener that hears of every change of a property as a change of that property alone.
 */
public abstract class PropertyListenerBase implements ModelListener {
    /** The property of the parent is about to change. */
    protected abstract void aboutToChangeProperty(AbstractProperty prop, ModelObject parent);

    /**
     * The boolean value is ignored, as are the values in the overloads below; only the attribute
     * and its parent are passed on.
     */
    @Override
    public void aboutToChangeAttributeValue(final BooleanAttribute attr, final ModelObject parent, final boolean val) {
        aboutToChangeProperty(attr, parent);
    }

    @Override
    public void aboutToChangeAttributeValue(final IntAttribute attr, final ModelObject parent, final int val) {
        aboutToChangeProperty(attr, parent);
    }

    @Override
    public void aboutToChangeAttributeValue(final LongAttribute attr, final ModelObject parent, final long val) {
        aboutToChangeProperty(attr, parent);
    }

    @Override
    public void aboutToChangeAttributeValue(final DoubleAttribute attr, final ModelObject parent, final double val) {
        aboutToChangeProperty(attr, parent);
    }

    @Override
    public void aboutToChangeAttributeValue(final FloatAttribute attr, final ModelObject parent, final float val) {
        aboutToChangeProperty(attr, parent);
    }

    @Override
    public void aboutToChangeAttributeValue(final StringProperty attr, final ModelObject parent, final String val) {
        aboutToChangeProperty(attr, parent);
    }

    /**
     * The choice is handled like any scalar attribute: a change to null or to the same choice is
     * reported just as any other change.
     */
    @Override
    public void aboutToChangeAttributeValue(final ChoiceProperty attr, final ModelObject parent, final Choice val) {
        aboutToChangeProperty(attr, parent);
    }

    @Override
    public void aboutToChangeAttributeValue(final EnumAttribute attr, final ModelObject parent, final unnamed.EnumValue val) {
        aboutToChangeProperty(attr, parent);
    }

    @Override
    public void aboutToChangeAttributeValue(final UndoActionAttribute attr, final ModelObject parent,
            final UndoAction val) {
        aboutToChangeProperty(attr, parent);
    }

    /**
     * The object value is not examined, so the subclass cannot tell whether the attribute is being
     * set or cleared.
     */
    @Override
    public void aboutToChangeAttributeValue(final ObjectAttribute attr, final ModelObject parent, final ObjectValue val) {
        aboutToChangeProperty(attr, parent);
    }

    @Override
    public void aboutToChangeAttributeValue(final UuidAttribute attr, final ModelObject parent, final UUID val) {
        aboutToChangeProperty(attr, parent);
    }

    /**
     * The array is neither read nor kept, so a change of any length, including an empty or null
     * array, is reported only as a change to the attribute.
     */
    @Override
    public void aboutToChangeAttributeValue(final ByteArrayAttribute attr, final ModelObject parent, final byte[] val) {
        aboutToChangeProperty(attr, parent);
    }

    @Override
    public void aboutToChangeAttributeValue(final IntArrayAttribute attr, final ModelObject parent, final int[] val) {
        aboutToChangeProperty(attr, parent);
    }

    @Override
    public void aboutToChangeAttributeValue(final FloatArrayAttribute attr, final ModelObject parent,
            final float[] val) {
        aboutToChangeProperty(attr, parent);
    }

    @Override
    public void aboutToChangeAttributeValue(final StringArrayProperty attr, final ModelObject parent,
            final String[] val) {
        aboutToChangeProperty(attr, parent);
    }

    /**
     * An insertion is reported as a change to the list attribute as a whole; the item and its
     * index go unused.
     */
    @Override
    public void aboutToInsertItem(final ListAttribute rel, final ModelObject parent, final ModelObject item,
            final int index) {
        aboutToChangeProperty(rel, parent);
    }

    /**
     * A removal is reported the same way as an insertion, whether or not siblings shift, so a
     * subclass cannot tell the two apart.
     */
    @Override
    public void aboutToRemoveItem(final ListAttribute rel, final ModelObject parent, final ModelObject item,
            final int index, final boolean shiftSiblings) {
        aboutToChangeProperty(rel, parent);
    }

    /**
     * Clearing the whole list reports the list attribute once, not once per item removed.
     */
    @Override
    public void aboutToRemoveAllItems(final ListAttribute rel, final ModelObject parent) {
        aboutToChangeProperty(rel, parent);
    }

    /**
     * A change of the to-one relation reports the relation whether newItem is null or an object;
     * shiftSiblings is dropped.
     */
    @Override
    public void aboutToChangeOneToOneRelationship(final ToOneRelationship rel, final ModelObject parent,
            final ModelObject newItem, final boolean shiftSiblings) {
        aboutToChangeProperty(rel, parent);
    }
}
