package unnamed;

/**
 * The entry that stands for a library in the browser.
 */
public class LibraryEntry implements EntryNode, BrowserItem {
    final LibraryNode library;

    private LibraryEntry(final LibraryNode library) {
        this.library = library;
    }

    public static LibraryEntry create(final LibraryNode library) {
        return new LibraryEntry(library);
    }
}
