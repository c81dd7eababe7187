/*
 * Observable parameter holding a ParameterValue, which starts as ParameterValue.DEFAULT and
 * changes through setValue. setValue records through a ChangeRecorder when one exists, then calls
 * applyValue and then setValueInternal. setValueInternal ignores an equal value, calls
 * prepareChange, assigns the field, runs the afterValueChange hook and fires the listeners
 * registered for this instance. Listener sets live in one static map keyed by instance, shared
 * across all instances. getDescriptor throws here, so event creation and the change path depend on
 * a subclass overriding it.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractObservableParameter extends ObservableObjectBase implements ObservableValue
{
	/**
	 * One map for every instance, created by the first addListener; each entry maps an instance to
	 * its ValueListenerSupport.
	 */
	private static HashMap listeners;
	protected ParameterValue value = ParameterValue.DEFAULT;
	static final boolean assertionsDisabled = !AbstractObservableParameter.class.desiredAssertionStatus();
	
	protected AbstractObservableParameter() {
		
	}
	
	/**
	 * Final and empty, so subclasses cannot hook setup at this point.
	 */
	protected final void onSetup() {
		
		
	}
	
	public abstract ParameterState createState();
	
	@Override
	public ParameterDescriptor getDescriptor() {
		// Because this throws IllegalStateException, createValueEvent and the prepareChange step
		// in setValueInternal throw unless a subclass overrides getDescriptor.
		throw new IllegalStateException();
	}
	
	public com.drarovan.ramona.core.ValueEvent createValueEvent() {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		return new com.drarovan.ramona.core.ValueEvent(this,getDescriptor().getField());
	}
	
	@Override
	public ParameterValue getValue() {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		return this.value;
	}
	
	/**
	 * begin receives the event and the new value before applyValue runs; end is skipped if
	 * applyValue throws.
	 */
	public final void setValue(final ParameterValue value) {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		final com.drarovan.ramona.core.ChangeRecorder root;
		if ((root = com.drarovan.ramona.core.ChangeRecorder.forObject(this)) != null) {
			root.begin(this.createValueEvent(), value);
		}
		this.applyValue(value);
		if (root != null) {
			root.end();
		}
	}
	
	protected void applyValue(final ParameterValue value) {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		this.setValueInternal(value);
	}
	
	protected void setValueInternal(final ParameterValue newValue) {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		// With assertions off, a null newValue is not caught here and fails at the equals call
		// with a NullPointerException.
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( newValue != null ) ) {
			throw new AssertionError();
		}
		// Uses ParameterValue.equals, so a value equal to the current one causes no prepareChange,
		// hook call or notification.
		if (!newValue.equals(this.value)) {
			prepareChange(this.getDescriptor().getField(), this,newValue);
			final ParameterValue oldValue = this.value;
			this.value = newValue;
			// The hook runs after the assignment and before listeners, with the previous value as
			// its argument.
			this.afterValueChange(oldValue);
			if (AbstractObservableParameter.listeners != null) {
				final ValueListenerSupport support;
				if ((support = (ValueListenerSupport)AbstractObservableParameter.listeners.get(this)) != null) {
					support.fireValueChanged(this.createValueEvent(), newValue, oldValue);
				}
			}
		}
	}
	
	/**
	 * Empty apart from the access assertion; subclasses override it to react to a completed
	 * change.
	 */
	protected void afterValueChange(final ParameterValue oldValue) {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		
	}
	
	public void addListener(final ValueListener listener) {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( listener != null ) ) {
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		// The map and each instance's support are created on demand; repeat registrations for the
		// same instance share one support.
		if (AbstractObservableParameter.listeners == null) {
			AbstractObservableParameter.listeners = new HashMap();
		}
		ValueListenerSupport support;
		if ((support = (ValueListenerSupport)AbstractObservableParameter.listeners.get(this)) == null) {
			support = new ValueListenerSupport();
			AbstractObservableParameter.listeners.put(this, support);
		}
		support.addListener(listener);
	}
	
	public void removeListener(final ValueListener listener) {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		// With assertions enabled, removing a listener when no map or no entry exists fails;
		// otherwise it does nothing.
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( AbstractObservableParameter.listeners != null ) ) {
			throw new AssertionError();
		}
		if (AbstractObservableParameter.listeners != null) {
			final ValueListenerSupport support = (ValueListenerSupport)AbstractObservableParameter.listeners.get(this);
			if (!assertionsDisabled && !CoreAtoms.isCodeGenEnabled( support != null )) {
				throw new AssertionError();
			}
			if (support != null) {
				support.removeListener(listener);
				// The entry is removed once empty, so instances without listeners stay out of the
				// static map.
				if (support.getListenerCount() == 0) {
					AbstractObservableParameter.listeners.remove(this);
				}
			}
		}
	}
}
