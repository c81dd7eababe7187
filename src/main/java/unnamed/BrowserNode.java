package unnamed;

/**
 * A node of the library browser.
 */
public interface BrowserNode {
}
