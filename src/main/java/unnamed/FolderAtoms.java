package unnamed;

/**
 * The atoms of folders: their types and the assertion helper of their code.
 */
public final class FolderAtoms {
    private FolderAtoms() {
    }

    /** See {@link Assertions#check(boolean)}. */
    public static boolean checkCondition(final boolean condition) {
        return Assertions.check(condition);
    }

    public static MetaType folderType() {
        return FolderModel.FOLDER;
    }

    /** Folders are in folders. */
    public static MetaType parentFolderType() {
        return folderType();
    }
}
