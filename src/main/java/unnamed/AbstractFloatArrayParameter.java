/*
 * Holds a float-array value and changes it through setValue. setValue brackets the change with a
 * ChangeRecorder begin/end pair when one exists for this object, then calls applyValue, which
 * calls setValueInternal. setValueInternal skips an unchanged value, calls prepareChange, swaps
 * the field, runs the onValueChanged hook and notifies listeners registered for this instance. All
 * instances share one static map of listener sets, keyed by instance. The map is created on the
 * first addListener, and an instance's entry is dropped when its last listener goes. When
 * assertions are enabled, most operations first require isAccessAllowed.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.FloatArrayEvent;

import java.util.HashMap;

public abstract class AbstractFloatArrayParameter extends FloatArrayObjectBase implements FloatArrayValue
{
	/**
	 * Shared by every instance, mapping an instance to its ValueListenerSupport; null until the
	 * first addListener on any instance.
	 */
	private static HashMap listeners;
	protected float[] values = null;
	/**
	 * Computed once at class initialisation; when true, the && short-circuits, so no guarded
	 * condition below is even evaluated.
	 */
	static final boolean assertionsDisabled = !AbstractFloatArrayParameter.class.desiredAssertionStatus();

	protected AbstractFloatArrayParameter() {

	}

	/**
	 * Assigns the field only, with no equality test, recording, prepareChange, hook or listener
	 * notification, unlike setValue.
	 */
	protected final void setValues(final float[] values) {
		this.values = values;
	}

	@Override
	public FloatArrayObject getCurrentValue() {
		return (FloatArrayObject)FloatCommonAtoms.floatArrayClass().resolve(this);
	}

	@Override
	public FloatArrayClass getListenerHost() {
		return FloatCommonAtoms.floatArrayClass();
	}

	/**
	 * A fresh event is built per call from the listener host's field; setValue uses one for the
	 * recorder and setValueInternal another for listeners.
	 */
	public FloatArrayEvent createFloatEvent() {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		return new FloatArrayEvent(this, this.getListenerHost().getField());
	}

	public float[] getValues() {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		return this.values;
	}

	/**
	 * Recording brackets applyValue, so begin receives the new value before the field changes and
	 * end runs after; if applyValue throws, end is not reached.
	 */
	public final void setValue(final float[] value) {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		final ChangeRecorder root;
		if ((root = ChangeRecorder.forObject(this)) != null) {
			root.begin(this.createFloatEvent(), value);
		}
		this.applyValue(value);
		if (root != null) {
			root.end();
		}
	}

	/**
	 * Overridable step between recording and assignment; the base version forwards straight to
	 * setValueInternal.
	 */
	protected void applyValue(final float[] value) {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		this.setValueInternal(value);
	}

	protected void setValueInternal(final float[] value) {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		// With assertions disabled, a null value is not rejected here and fails at the equals call
		// below with a NullPointerException.
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( value != null ) ) {
			throw new AssertionError();
		}
		// Arrays inherit Object.equals, so this is an identity test: passing the current array
		// instance does nothing, while a different array with equal contents counts as a change.
		if (!value.equals(this.values)) {
			// Runs before the assignment, so this.values still holds the old array at this point.
			prepareChange(this.getListenerHost().getField(), this,value);
			final float[] oldValue = this.values;
			this.values = value;
			// The hook runs before listeners fire, and both receive the previous array kept in
			// oldValue.
			this.onValueChanged(oldValue);
			if (AbstractFloatArrayParameter.listeners != null) {
				final ValueListenerSupport support;
				if ((support = (ValueListenerSupport)AbstractFloatArrayParameter.listeners.get(this)) != null) {
					support.fireValueChanged(this.createFloatEvent(), value, oldValue);
				}
			}
		}
	}

	/**
	 * Empty hook apart from the access assertion; subclasses override it to react after the field
	 * has changed.
	 */
	protected void onValueChanged(final float[] oldValue) {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
	}

	public void addListener(final ValueListener listener) {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( listener != null ) ) {
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		// The map and each instance's support are created lazily; later calls for the same
		// instance reuse the existing entry.
		if (AbstractFloatArrayParameter.listeners == null) {
			AbstractFloatArrayParameter.listeners = new HashMap();
		}
		ValueListenerSupport support;
		if ((support = (ValueListenerSupport)AbstractFloatArrayParameter.listeners.get(this)) == null) {
			support = new ValueListenerSupport();
			AbstractFloatArrayParameter.listeners.put(this, support);
		}
		support.addListener(listener);
	}

	public void removeListener(final ValueListener listener) {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( isAccessAllowed() ) ) {
			throw new AssertionError();
		}
		// With assertions on, removing a listener when no map or no entry exists fails; with them
		// off, the call is a no-op.
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( AbstractFloatArrayParameter.listeners != null ) ) {
			throw new AssertionError();
		}
		if (AbstractFloatArrayParameter.listeners != null) {
			final ValueListenerSupport support = (ValueListenerSupport)AbstractFloatArrayParameter.listeners.get(this);
			if (!assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( support != null )) {
				throw new AssertionError();
			}
			if (support != null) {
				support.removeListener(listener);
				// Dropping an empty entry keeps the static map from holding instances that have no
				// listeners.
				if (support.getListenerCount() == 0) {
					AbstractFloatArrayParameter.listeners.remove(this);
				}
			}
		}
	}
}
