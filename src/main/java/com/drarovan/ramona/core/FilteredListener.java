package com.drarovan.ramona.core;

import unnamed.AbstractProperty;
import unnamed.Definition;
import unnamed.ValueProperty;

/**
 * Listener base class that calls a property-acceptance filter to determine whether an event should be
 * broadcast.
 */
public abstract class FilteredListener extends PropertyListenerBase
{
   public FilteredListener( PropertyFilter filter) { this.filter = filter; }

   /** @param prop Identifies the property that has changed. */
   protected abstract void onPropertyChanged( Definition prop, ModelObject parent);

   /** Implementation of PropertyListenerBase method. */
   @Override
   protected void aboutToChangeProperty( AbstractProperty prop, ModelObject parent)
   {
      // A null filter accepts every property. Property changes and signals both end up in
      // onPropertyChanged.
      if ((filter == null) || filter.accepts( prop, parent))
      {
         onPropertyChanged( prop, parent);
      }
   }

   /** Implementation of PropertyListenerBase method. */
   @Override
   public void signalFired( ValueProperty val, ModelObject parent, Object data)
   {
      // The signal's data object is not passed on. Subclasses see only the property and the
      // parent.
      if ((filter == null) || filter.accepts( val, parent))
      {
         onPropertyChanged( val, parent);
      }
   }

   /**
    * Property filter used to limit incoming events to those accepted by the filter.
    */
   private final PropertyFilter filter;


}
