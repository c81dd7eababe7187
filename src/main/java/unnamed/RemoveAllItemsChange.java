package unnamed;

/**
 * Takes every item out of a list of an object for good.
 */
public final class RemoveAllItemsChange extends ProtocolMessage {
    private RemoveAllItemsChange(final String name, final Object... values) {
        super(name, values);
    }

    public static RemoveAllItemsChange create(final int objectId, final int attributeId) {
        return new RemoveAllItemsChange("remove_all", objectId, attributeId);
    }
}
