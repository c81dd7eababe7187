package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A library's ways into the library manager and to the library itself.
 */
public interface LibraryElement {
    LibraryView getLibraryView();

    LibraryNode getLibraryNode();

    LibraryTree getLibraryTree();

    Referenceable getLibrarySource();

    LibraryIndex getLibraryIndex();

    LibraryItem getLibraryItem();

    LibraryStats getLibraryStats();

    BrowserNode getLibraryRef();

    ModelObject getLibraryContext();

    LibraryHandle getLibraryHandle();
}
