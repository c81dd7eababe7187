/*
 * Reference attribute linking a FolderData object to its parent folder, reported as not observable
 * and typed by the parent-folder signal type. It offers three write paths into FolderData:
 * setParentFolder assigns the field, setFolder calls the owner's setParentFolder, and storeFolder
 * calls applyParentFolder. Reads use getParentFolder, and getFolderHandle returns the
 * parent-folder holder.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceValueHolder;

public class ParentFolderParameter extends ReferenceAttribute
{
	/**
	 * Assertion status is taken from FolderModel rather than from this class.
	 */
	static final boolean assertionsDisabled = !FolderModel.class.desiredAssertionStatus();

	protected void onSetup() {

	}

	@Override
	public boolean isObservable() {
		return false;
	}

	@Override
	public SignalType getSignalType() {
		return FolderAtoms.folderType();
	}

	/**
	 * Assigns the parentFolder field directly, with no FolderData method involved.
	 */
	@Override
	public void setParentFolder(final ModelObject object, final Folder value) {
		if ( !assertionsDisabled && !FolderAtoms.checkCondition( object != null ) ) {
			throw new AssertionError();
		}
		((FolderData)object).parentFolder = value;
	}

	@Override
	public Folder getParentFolder(final ModelObject object) {
		if ( !assertionsDisabled && !FolderAtoms.checkCondition( object != null ) ) {
			throw new AssertionError();
		}
		return ((FolderData)object).getParentFolder();
	}

	/**
	 * Goes through the owner's setParentFolder, unlike setParentFolder on this attribute, which
	 * assigns the field.
	 */
	@Override
	public void setFolder(final ModelObject object, final Folder folder) {
		if ( !assertionsDisabled && !FolderAtoms.checkCondition( object != null ) ) {
			throw new AssertionError();
		}
		((FolderData)object).setParentFolder(folder);
	}

	/**
	 * Goes through applyParentFolder, a third path distinct from setFolder and setParentFolder.
	 */
	@Override
	public void storeFolder(final ModelObject object, final Folder folder) {
		if ( !assertionsDisabled && !FolderAtoms.checkCondition( object != null ) ) {
			throw new AssertionError();
		}
		((FolderData)object).applyParentFolder(folder);
	}

	@Override
	public ReferenceValueHolder getFolderHandle(final ModelObject object) {
		if ( !assertionsDisabled && !FolderAtoms.checkCondition( object != null ) ) {
			throw new AssertionError();
		}
		return ((FolderData)object).parentFolderHolder();
	}

	/**
	 * The signal type is FolderAtoms.folderType, while the target type is
	 * FolderAtoms.parentFolderType.
	 */
	@Override
	public SignalType getTargetType() {
		return FolderAtoms.parentFolderType();
	}

	/**
	 * The reference is declared SHARED and its name is repeated as the fourth argument.
	 */
	public ParentFolderParameter() {
		super("parent_folder", 6090, ReferenceStrength.SHARED, "parent_folder", false, true);
	}
}
