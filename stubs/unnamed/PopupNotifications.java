package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the popup notifications of the program's window: it keeps the texts shown, in
 * order.
 */
public final class PopupNotifications {
    private static final List<String> SHOWN = new ArrayList<>();

    private PopupNotifications() {
    }

    public static synchronized void show(final String text) {
        SHOWN.add(text);
    }

    public static synchronized List<String> getShown() {
        return new ArrayList<>(SHOWN);
    }
}
