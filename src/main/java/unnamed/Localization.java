package unnamed;

import java.util.ResourceBundle;

/**
 * The texts the program shows, by key, from the resource {@code localization.properties}.
 */
public final class Localization {
    private static final ResourceBundle TEXTS = ResourceBundle.getBundle("localization");

    private Localization() {
    }

    public static String get(final String key) {
        return TEXTS.getString(key);
    }
}
