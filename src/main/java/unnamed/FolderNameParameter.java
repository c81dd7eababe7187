/*
 * Attribute for the name of FolderData objects, marked neither editable nor serialized. Reads go
 * through getName, writes assign the name field directly, and getAttributeHolder exposes the
 * object's name holder.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StringValueHolder;

public class FolderNameParameter extends StringAttribute
{
	/**
	 * Assertion status is taken from FolderModel rather than from this class.
	 */
	static final boolean assertionsDisabled = !FolderModel.class.desiredAssertionStatus();

	protected void onSetup() {


	}

	/**
	 * Assigns the name field directly rather than through a setter.
	 */
	@Override
	public void setString(final ModelObject object, final String name) {
		if ( !assertionsDisabled && !FolderAtoms.checkCondition( object != null ) ) {
			throw new AssertionError();
		}
		((FolderData)object).name = name;
	}

	@Override
	public String getString(final ModelObject object) {
		if ( !assertionsDisabled && !FolderAtoms.checkCondition( object != null ) ) {
			throw new AssertionError();
		}
		return ((FolderData)object).getName();
	}

	@Override
	public boolean isEditable() {
		return false;
	}

	@Override
	public boolean isSerialized() {
		return false;
	}

	/**
	 * Each call casts the object to FolderData, so any other ModelObject throws
	 * ClassCastException.
	 */
	@Override
	public StringValueHolder getAttributeHolder(final ModelObject object) {
		if ( !assertionsDisabled && !FolderAtoms.checkCondition( object != null ) ) {
			throw new AssertionError();
		}
		return ((FolderData)object).nameHolder();
	}

	public FolderNameParameter() {
		super("folder_name", 5024, false, null, null, 0, Integer.MAX_VALUE);
	}

	@Override
	public SignalType getSignalType() {
		return FolderAtoms.folderType();
	}
}
