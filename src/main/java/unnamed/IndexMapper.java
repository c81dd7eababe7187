package unnamed;

/**
 * Maps objects to an index within one lane of a layout of the given depth.
 */
public abstract class IndexMapper {
    private final int lane;
    private final int depth;

    protected IndexMapper(final int lane, final int depth) {
        this.lane = lane;
        this.depth = depth;
    }

    public abstract int map(Object object);
}
