package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels of a component: the audio pins among the descriptions it is configured on, as
 * counted by the last {@link #refresh()}.
 */
public class ChannelCount {
    private List descriptions = new ArrayList();
    private final List channels = new ArrayList();

    void configure(final List descriptions) {
        this.descriptions = descriptions;
    }

    /** Counts the channels again. */
    public void refresh() {
        channels.clear();
        for (final Object description : descriptions) {
            if (description instanceof AudioPin) {
                channels.add(description);
            }
        }
    }

    /** The channel at the index, or null when there is none. */
    public Object getItem(final int index) {
        return index >= 0 && index < channels.size() ? channels.get(index) : null;
    }
}
