/*
 * Describes a strong to-one relationship named module_search_state that is required, not settable
 * and not observable. Its value is stored on the owning object itself. Each access casts the owner
 * to SearchStateHolder. Storing writes the searchState field directly, reads go through
 * getSearchState, and the value type and both descriptors come from the holder's search state
 * route.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Route;
import com.drarovan.ramona.core.TypeDescriptor;
import com.drarovan.ramona.core.ValueDescriptor;
import com.drarovan.ramona.core.ValueType;

public class ModuleSearchState extends ToOneRelationship {
   /**
    * Owner null checks run only when assertions are enabled for SearchStateHolderMeta, not for
    * this class.
    */
   static final boolean assertionsDisabled = !SearchStateHolderMeta.class.desiredAssertionStatus();

   public ModuleSearchState() {
      super("module_search_state", 6764, ReferenceStrength.STRONG, "module_search_state", false, false);
   }

   @Override
   public boolean isSettable() {
      return false;
   }

   @Override
   public boolean isObservable() {
      return false;
   }

   @Override
   public boolean isOptional() {
      return false;
   }

   @Override
   public SignalType getSignalType() {
      return ModelRegistry.searchStateSignalType();
   }

   /**
    * An owner that is not a SearchStateHolder fails the cast with ClassCastException.
    */
   public void setState(ModelObject it, SearchState state) {
      if (!assertionsDisabled && !ModelRegistry.check(it != null)) {
         throw new AssertionError();
      }

      ((SearchStateHolder)it).searchState = state;
   }

   public SearchState getState(ModelObject it) {
      if (!assertionsDisabled && !ModelRegistry.check(it != null)) {
         throw new AssertionError();
      }

      return ((SearchStateHolder)it).getSearchState();
   }

   public Route getRoute(ModelObject it) {
      if (!assertionsDisabled && !ModelRegistry.check(it != null)) {
         throw new AssertionError();
      }

      return ((SearchStateHolder)it).getSearchStateRoute();
   }

   @Override
   public SignalType getDefaultSignalType() {
      return ModelRegistry.defaultSearchStateSignalType();
   }

   /**
    * Does nothing. This descriptor keeps no per-instance state to reset.
    */
   protected void reset() {
   }

   @Override
   public void storeItem(ModelObject it, Referenceable item) {
      this.setState(it, (SearchState)item);
   }

   @Override
   public Referenceable getItem(ModelObject it) {
      return this.getState(it);
   }

   @Override
   public ValueType resolveValueType(ModelObject it) {
      return this.getRoute(it);
   }

   /**
    * The type and the declared type both come from the default signal type, whereas getSignalType
    * uses a separate registry call.
    */
   @Override
   public SignalType getType() {
      return this.getDefaultSignalType();
   }

   @Override
   public Structure getDeclaredType() {
      return this.getDefaultSignalType();
   }

   @Override
   public TypeDescriptor asType(ModelObject it) {
      return this.getRoute(it);
   }

   @Override
   public Object getValue(ModelObject it) {
      return this.getState(it);
   }

   @Override
   public ValueDescriptor asValue(ModelObject it) {
      return this.getRoute(it);
   }
}
