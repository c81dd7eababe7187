package unnamed;

/**
 * An item of the library browser.
 */
public interface BrowserItem {
}
