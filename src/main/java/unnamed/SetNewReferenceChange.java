package unnamed;

/**
 * Sets a reference of an object to an object the peer does not know, sent with its encoding.
 */
public final class SetNewReferenceChange extends SetReferenceChange {
    private SetNewReferenceChange(final String name, final Object... values) {
        super(name, values);
    }

    public static SetNewReferenceChange create(final int objectId, final int attributeId, final byte[] data) {
        return new SetNewReferenceChange("set_new", objectId, attributeId, data);
    }
}
