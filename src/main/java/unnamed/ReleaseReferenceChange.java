package unnamed;

/**
 * Clears a strong reference of an object whose target may come back in the same sync.
 */
public final class ReleaseReferenceChange extends SetReferenceChange {
    private ReleaseReferenceChange(final String name, final Object... values) {
        super(name, values);
    }

    public static ReleaseReferenceChange create(final int objectId, final int attributeId) {
        return new ReleaseReferenceChange("release", objectId, attributeId);
    }
}
