/*
 * A folder object whose name starts empty and is reached here only through getName and a holder
 * bound to NAME. The parent folder changes through setParentFolder, which reports the change with
 * prepareChange and then stores it. applyParentFolder stores it without reporting.
 */
package unnamed;

import com.drarovan.ramona.core.ReferenceValueHolder;
import com.drarovan.ramona.core.StringValueHolder;

/**
 * A folder: its name, which stays as it was made or read, and the folder it is in.
 */
public class FolderData extends AbstractCoreObject implements Folder {
    static final FolderNameParameter NAME = new FolderNameParameter();
    static final ParentFolderParameter PARENT_FOLDER = new ParentFolderParameter();

    String name = "";
    Folder parentFolder;

    @Override
    public MetaType getMetaType() {
        return FolderAtoms.folderType();
    }

    public String getName() {
        return name;
    }

    public StringValueHolder nameHolder() {
        return new StringValueHolder(this, NAME);
    }

    public Folder getParentFolder() {
        return parentFolder;
    }

    public void setParentFolder(final Folder folder) {
        // Runs while parentFolder still holds the old folder, before applyParentFolder replaces
        // it.
        prepareChange(PARENT_FOLDER, this, folder);
        applyParentFolder(folder);
    }

    public void applyParentFolder(final Folder folder) {
        parentFolder = folder;
    }

    public ReferenceValueHolder parentFolderHolder() {
        return new ReferenceValueHolder(this, PARENT_FOLDER);
    }
}
