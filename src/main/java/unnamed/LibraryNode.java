package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.io.File;

/**
 * A library rooted at a folder, as a node of the library browser. It is set up by
 * {@link #initRoot} and then {@link #finishInit()}, which hands it to its context.
 */
public abstract class LibraryNode extends ModelObject implements BrowserNode, LibraryItem {
    private static final ObjectType TYPE = new ObjectType("library", 1);

    String name;
    File rootFolder;
    boolean writeAccess;
    boolean isDefaultLibrary;
    LibraryContext context;

    protected final void initRoot(final String name, final File rootFolder, final boolean writeAccess,
            final boolean isDefaultLibrary, final LibraryContext context) {
        this.name = name;
        this.rootFolder = rootFolder;
        this.writeAccess = writeAccess;
        this.isDefaultLibrary = isDefaultLibrary;
        this.context = context;
    }

    protected final void finishInit() {
        context.add(this);
    }

    /** Whether the library has its name, folder and context. */
    public boolean isConsistent() {
        return name != null && rootFolder != null && context != null;
    }

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    /** A library stands for its folder and is not copied: its copy is itself. */
    @Override
    public ModelObject duplicate() {
        return this;
    }

    public abstract LibraryType getLibraryType();

    public abstract LibraryNode getLibraryRoot(LibraryContext context);

    public abstract String getIconPath();

    public abstract EntryNode getEntryNode(FileEntry fileEntry);

    public abstract BrowserNode getRootNode(LibraryContext context);

    public abstract BrowserItem getEntry(FileEntry fileEntry);
}
