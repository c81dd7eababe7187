package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the libraries, the user's default library among them.
 */
public class LibraryManager implements LibraryContext, LibraryView, LibraryTree, LibraryIndex, LibraryStats,
        LibraryHandle {
    private final List libraries = new ArrayList();
    private LibraryNode userLibraryRoot;

    @Override
    public synchronized void add(final LibraryNode library) {
        libraries.add(library);
        if (library.isDefaultLibrary) {
            userLibraryRoot = library;
        }
    }

    @Override
    public synchronized boolean isReady() {
        return userLibraryRoot != null;
    }

    @Override
    public synchronized LibraryNode getUserLibraryRoot() {
        return userLibraryRoot;
    }

    /** The library of this manager that the reference stands for, or null. */
    public synchronized Object resolve(final Referenceable reference) {
        return libraries.contains(reference) ? reference : null;
    }
}
