/*
 * String attribute for the name of BufferState objects. Each method asserts a non-null object,
 * casts it to BufferState and maps onto one member. The methods cover direct field writes, getName
 * reads, setName and applyName calls, the name holder, and name listeners. The constructor passes
 * "Unnamed Buffer" to StringAttribute alongside the attribute name.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StringValueHolder;

public class UnnamedBufferNameParameter extends StringAttribute
{
	/**
	 * Assertion status is taken from BufferModel, while the checks go through FloatCommonAtoms.
	 */
	static final boolean assertionsDisabled = !BufferModel.class.desiredAssertionStatus();
	
	protected void onSetup() {
		
		
	}
	
	/**
	 * Assigns the name field directly with no setter call.
	 */
	@Override
	public void setString(final ModelObject object, final String value) {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( object != null ) ) {
			throw new AssertionError();
		}
		((BufferState)object).name = value;
	}
	
	@Override
	public String getString(final ModelObject object) {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( object != null ) ) {
			throw new AssertionError();
		}
		return ((BufferState)object).getName();
	}
	
	/**
	 * Forwards the new value to setName.
	 */
	@Override
	public void rejectSetString(final ModelObject object, final String newValue) {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( object != null ) ) {
			throw new AssertionError();
		}
		((BufferState)object).setName(newValue);
	}
	
	/**
	 * Passes the old value to applyName, a different path from setName.
	 */
	@Override
	public void rejectUpdateString(final ModelObject object, final String oldValue) {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( object != null ) ) {
			throw new AssertionError();
		}
		((BufferState)object).applyName(oldValue);
	}
	
	@Override
	public StringValueHolder getAttributeHolder(final ModelObject object) {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( object != null ) ) {
			throw new AssertionError();
		}
		return ((BufferState)object).nameHolder();
	}
	
	public UnnamedBufferNameParameter() {
		super("name", 752, false, "Unnamed Buffer", null, 0, Integer.MAX_VALUE);
	}
	
	@Override
	public SignalType getSignalType() {
		return FloatCommonAtoms.bufferType();
	}
	
	/**
	 * Listeners live on the buffer, so unsubscribe needs the same listener on the same buffer.
	 */
	@Override
	public void subscribe(final ModelObject object, final ValueListener listener) {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( object != null ) ) {
			throw new AssertionError();
		}
		((BufferState)object).addNameListener(listener);
	}
	
	@Override
	public void unsubscribe(final ModelObject object, final ValueListener listener) {
		if ( !assertionsDisabled && !FloatCommonAtoms.checkCodeGenFlag( object != null ) ) {
			throw new AssertionError();
		}
		((BufferState)object).removeNameListener(listener);
	}
}
