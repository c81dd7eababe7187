package unnamed;

/**
 * What a matcher matches against: a component with channels and a current index.
 */
public interface Owner {
    ChannelCount createChannelCount();

    int getCurrentIndex();
}
