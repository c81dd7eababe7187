package unnamed;

/**
 * A vertex that is compensated by a count of samples.
 */
public interface CompensationVertex {
    int getCount();
}
