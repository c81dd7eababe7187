/*
 * Applies relation changes to model objects in a fixed order: the owner is notified first, then
 * the stored relation changes, then parent links follow for strong relations only. Because the
 * notice comes before the change, listeners still see the old state.
 */
package com.drarovan.ramona.core;

import unnamed.ReferenceStrength;
import unnamed.ToManyRelationship;
import unnamed.ToOneRelationship;

/**
 * Changes the relations of model objects as their own setters do: the owner notifies, then the
 * change is stored and strong items get or lose their parent.
 */
public final class ModelEdits {
    private ModelEdits() {
    }

    public static void insert(final ModelObject owner, final ToManyRelationship relation, final int index,
            final ModelObject item) {
        owner.notifyInsert(relation, owner, item, index);
        // Items from the insertion index onwards move up one place, so the given index is where
        // the item ends up.
        relation.getItems(owner).add(index, item);
        // Only a strong relation makes the owner the item's parent; weak relations leave the
        // item's parent as it was.
        if (relation.getReferenceStrength() == ReferenceStrength.STRONG) {
            item.setParent(relation, owner);
        }
    }

    public static void remove(final ModelObject owner, final ToManyRelationship relation, final int index) {
        // The item is read before the notice so that listeners are told which item is about to
        // leave.
        final ModelObject item = (ModelObject) relation.getItems(owner).get(index);
        final boolean strong = relation.getReferenceStrength() == ReferenceStrength.STRONG;
        // The relation's strength is passed as shiftSiblings, so removing from a weak relation
        // reports false.
        owner.notifyRemoveItem(relation, owner, item, index, strong);
        relation.getItems(owner).remove(index);
        if (strong) {
            // A strong item is detached from its parent only after the item has left the list.
            item.setParent(null, null);
        }
    }

    public static void setReference(final ModelObject owner, final ToOneRelationship relation,
            final ModelObject item) {
        final boolean strong = relation.getReferenceStrength() == ReferenceStrength.STRONG;
        // shiftSiblings is true only for a strong relation with a non-null new item; clearing a
        // strong reference reports false.
        owner.notifyReference(relation, owner, item, strong && item != null);
        final ModelObject old = (ModelObject) relation.getItem(owner);
        if (strong && old != null) {
            // The old strong item is detached before the new one is stored.
            old.setParent(null, null);
        }
        relation.setItem(owner, item);
    }
}
