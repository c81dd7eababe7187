/*
 * Defines the folder type, with name and parent attributes, and adds it at class load.
 */
package unnamed;

/**
 * The types of folders.
 */
public final class FolderModel extends TypeSchema {
    static final MetaType FOLDER = MetaType.of("folder", FolderData::new, FolderData.NAME, FolderData.PARENT_FOLDER);

    static {
        new FolderModel().add(FOLDER);
    }

    private FolderModel() {
    }
}
