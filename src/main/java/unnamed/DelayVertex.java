package unnamed;

/**
 * A vertex that delays its signal by a count of samples.
 */
public interface DelayVertex {
    int getCount();
}
