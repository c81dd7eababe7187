package unnamed;

/**
 * A vertex of a chain of delays, at an index.
 */
public interface DelayChainVertex {
    int getIndex();
}
