package com.drarovan.ramona.core;

import unnamed.Assertions;
import unnamed.Definition;
import unnamed.Member;
import unnamed.SelectionOwner;
import unnamed.TypeRegistry;
import unnamed.ValueType;

/** Selection-type reference that gets its value from a specified SelectionOwner. */
public class SelectableRef extends ModelObjectBase
{
   public SelectableRef( ModelObject parent, SelectionOwner owner)
   {
      super( parent);
      assert Assertions.check( parent != null);
      assert Assertions.check( owner != null);
      this.owner = owner;
   }

   public void setSelectedIndex( int selIndex) { selectedIndex = selIndex; }

   /** Establish selection from available objects. */
   protected void resolveSelection( ObjectRegistry registry)
   {
      // Runs only while nothing is selected. Sources are tried in a fixed order: stored index,
      // then remembered name, then the registry default, then the first object.
      if (selected == null)
      {
         // An index other than -1 takes precedence. If that index finds nothing, the name is not
         // tried and the selection stays null.
         if (selectedIndex != -1)
         {
            ObjectId cand = registry.getByIndex( selectedIndex);
            if (cand != null)
               selected = cand;
         }
         else if (selectedName != null && !selectedName.isEmpty())
         {
            ObjectId cand = registry.getByName( selectedName);
            if (cand != null)
               selected = cand;
         }
         else
         {
            //
            // No selection made and no previously selected object found:
            // Select a suitable default.
            //
            ObjectId cand = registry.getDefault();
            // With no default, the first object is taken. An empty registry leaves the selection
            // null.
            if (cand != null)
               selected = cand;
            else if (registry.getCount() > 0)
               selected = registry.getAt( 0);   // Select first one
         }
      }
   }

   /**
    * Clears the selection if the given object is the selected one, remembering its name.
    */
   protected void onSelectedRemoved( ObjectId item)
   {
      // Compares identity. Keeping the name lets resolveSelection pick a same-named object again
      // once it is re-added.
      if (selected == item)
      {
         selected = null;
         selectedName = item.getName();
      }
   }

   public SelectionOwner getOwner() { return owner; }

   public ObjectId getSelected() { return selected; }

   public void setSelected(ObjectId sel)
   {
      assert Assertions.check( sel != null);
      assert Assertions.check( sel.getRegistry() == getRegistry());
      // Setting the current object again is a no-op and sends no notification.
      if (sel != selected)
      {
         final ObjectId oldValue = selected;

         selected = sel;
         selectedName = sel.getName();

         // Sent after both fields are updated, so listeners see the new state. oldValue may be
         // null.
         sel.getRegistry().notifyChanged( this, oldValue, selected);
      }
   }

   public void clearSelected()
   {
      // Allowed only while detached from a registry. No notification is sent.
      assert Assertions.check( getRegistry() == null);
      selected = null;
      selectedName = null;
   }

   @Override
   public ValueType getDescriptor() { return TypeRegistry.getDefault(); }


   //------------------------------------------------------------------------------------------------
   //-------------------------------------- Overrides -----------------------------------------------
   //
   //------------------------------------------------------------------------------------------------

   @Override
   public void checkInvariants()
   {
      super.checkInvariants();
   }

   @Override
   public Definition getDefinition() { return getOwner(); }

   @Override
   public Member getMember() { return getOwner(); }

   //------------------------------------------------------------------------------------------------
   //---------------------------------------- Members -----------------------------------------------
   //
   //------------------------------------------------------------------------------------------------


   private final SelectionOwner owner;
   private final long offset = 0;


   private ObjectId selected;

   /** Name of selected object. This is used to re-select the object when it was removed and re-added. */
   private String selectedName;

   /** Index of the object to select, or -1. */
   private int selectedIndex = -1;

}
