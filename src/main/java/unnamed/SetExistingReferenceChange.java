package unnamed;

/**
 * Sets a reference of an object to an object the peer knows, by its id.
 */
public final class SetExistingReferenceChange extends SetReferenceChange {
    private SetExistingReferenceChange(final String name, final Object... values) {
        super(name, values);
    }

    public static SetExistingReferenceChange create(final int objectId, final int attributeId, final int itemId) {
        return new SetExistingReferenceChange("set_existing", objectId, attributeId, itemId);
    }
}
