/*
 * Holds a display name's text, fixed once at construction.
 */
package unnamed;

/** A display name. */
public class NameValue {
    private final String text;

    public NameValue(final String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
