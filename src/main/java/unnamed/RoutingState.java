package unnamed;

/**
 * The routing of a track's audio destination, loaded with the track's type.
 */
public class RoutingState {
    private boolean loaded;

    /** Marks the state as set up, once it is among the members. */
    public void finishLoading() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
