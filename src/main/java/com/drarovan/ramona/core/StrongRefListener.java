/*
 * Keeps an ObjectRegistry in step with strong references. Before an item enters a strong list
 * relationship or a strong one-to-one relationship, it is registered, and before it leaves, it is
 * unregistered. Relationships of any other strength, attribute value changes and signals are
 * ignored. Each callback runs before the change, so reading the relationship still yields the old
 * items.
 */
package com.drarovan.ramona.core;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import unnamed.Assertions;
import unnamed.BooleanProperty;
import unnamed.BytesProperty;
import unnamed.ChoiceProperty;
import unnamed.DoubleProperty;
import unnamed.FloatArrayProperty;
import unnamed.FloatProperty;
import unnamed.IntArrayProperty;
import unnamed.IntProperty;
import unnamed.ItemListRelationship;
import unnamed.LongProperty;
import unnamed.ReferenceStrength;
import unnamed.StringArrayProperty;
import unnamed.StringProperty;
import unnamed.ToOneRelationship;
import unnamed.UndoActionProperty;
import unnamed.UuidAttribute;
import unnamed.ValueProperty;

final class StrongRefListener implements ModelListener
{
   StrongRefListener( ObjectRegistry reg) { owner = reg; }

   @Override
   public void aboutToChangeAttributeValue( BooleanProperty attr, ModelObject parent, boolean val)
   {
   }

   @Override
   public void aboutToChangeAttributeValue( IntProperty attr, ModelObject parent, int val)
   {
   }

   @Override
   public void aboutToChangeAttributeValue( LongProperty attr, ModelObject parent, long val)
   {
   }

   @Override
   public void aboutToChangeAttributeValue( DoubleProperty attr, ModelObject parent, double val)
   {
   }

   @Override
   public void aboutToChangeAttributeValue( FloatProperty attr, ModelObject parent, float val)
   {
   }

   @Override
   public void aboutToChangeAttributeValue( StringProperty attr, ModelObject parent, String val)
   {
   }

   @Override
   public void aboutToChangeAttributeValue( ChoiceProperty attr, ModelObject parent, Choice val)
   {
   }

   @Override
   public void aboutToChangeAttributeValue( UndoActionProperty attr, ModelObject parent, UndoAction val)
   {
   }

   @Override
   public void aboutToChangeAttributeValue( UuidAttribute attr, ModelObject parent, UUID val)
   {
   }

   @Override
   public void aboutToChangeAttributeValue( BytesProperty attr, ModelObject parent, byte[] val)
   {
   }

   @Override
   public void aboutToChangeAttributeValue( IntArrayProperty attr, ModelObject parent, int[] val)
   {
   }

   @Override
   public void aboutToChangeAttributeValue( FloatArrayProperty attr, ModelObject parent, float[] val)
   {
   }

   @Override
   public void aboutToChangeAttributeValue( StringArrayProperty attr, ModelObject parent, String[] val)
   {
   }

   @Override
   public void aboutToInsertItem( ItemListRelationship rel, ModelObject parent, ModelObject item, int index)
   {
      if (rel.getReferenceStrength() == ReferenceStrength.STRONG)
      {
			owner.register( item);
      }
   }

   @Override
   public void aboutToRemoveItem( ItemListRelationship rel, ModelObject parent, ModelObject item, int index,
                                  boolean shiftSiblings)
   {
      if (rel.getReferenceStrength() == ReferenceStrength.STRONG)
      {
         // The caller's shiftSiblings flag is passed to the registry as given.
         owner.unregister( item, shiftSiblings);
      }
   }

   @Override
   public void aboutToRemoveAllItems( ItemListRelationship rel, ModelObject parent)
   {
      assert Assertions.check( rel != null);
      assert Assertions.check( parent != null);
      
      if (rel.getReferenceStrength() == ReferenceStrength.STRONG)
      {
         // This is read before the removal, so the list still holds every item about to go. The
         // assertion below expects this callback only for a non-empty list.
         final List all = rel.getItems( parent);
         assert Assertions.check( all != null);
         assert Assertions.check( !all.isEmpty());
         for (Iterator it = all.iterator(); it.hasNext();)
         {
            final ModelObject node = (ModelObject) it.next();
            // Each item is unregistered with shiftSiblings true, whereas single removals pass the
            // caller's flag.
            owner.unregister( node, true);
         }
      }
   }

   @Override
   public void aboutToChangeOneToOneRelationship( ToOneRelationship rel, ModelObject parent,
                                                  ModelObject newItem, boolean shiftSiblings)
   {
      assert Assertions.check( rel != null);
      assert Assertions.check( parent != null);
      // shiftSiblings may be true only for a strong relationship, because other strengths never
      // reach the registry here.
      assert Assertions.check( shiftSiblings ? rel.getReferenceStrength() == ReferenceStrength.STRONG : true);
      
      if (rel.getReferenceStrength() == ReferenceStrength.STRONG)
      {
         // The current item is read before the change takes effect. It is unregistered before the
         // new item is registered, so replacing an item with itself unregisters it and then
         // registers it again.
         final ModelObject prev = (ModelObject) rel.getItem( parent);
         if (prev != null)
            owner.unregister( prev, shiftSiblings);
         // A null newItem clears the relationship, so only the unregister step runs.
         if (newItem != null)
            owner.register( newItem);
      }
   } 

   @Override
   public void signalFired( ValueProperty val, ModelObject parent, Object data)
   {
   }
   
   /**
    * This is the registry updated on each strong insert and removal.
    */
   final ObjectRegistry owner;

}
