package unnamed;

/**
 * Formats names for display.
 */
public final class NameFormatter {
    private NameFormatter() {
    }

    /** The words of the name, each with a capital first letter. */
    public static String format(final String name) {
        final StringBuilder result = new StringBuilder(name.length());
        boolean wordStart = true;
        for (final char c : name.toCharArray()) {
            result.append(wordStart ? Character.toUpperCase(c) : c);
            wordStart = c == ' ';
        }
        return result.toString();
    }
}
