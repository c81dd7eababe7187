package unnamed;

/**
 * A library as an item of the library browser.
 */
public interface LibraryItem {
}
