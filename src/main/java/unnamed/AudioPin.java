package unnamed;

/**
 * An audio pin of a component, with the channel assigned to it, if any.
 */
public class AudioPin {
    private final Integer channel;

    public AudioPin(final Integer channel) {
        this.channel = channel;
    }

    /** The assigned channel, or null. */
    public Integer getChannel() {
        return channel;
    }
}
