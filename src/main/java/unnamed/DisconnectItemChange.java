package unnamed;

/**
 * Takes the item at the position out of a strong list of an object for good.
 */
public final class DisconnectItemChange extends RemoveItemChange {
    private DisconnectItemChange(final String name, final Object... values) {
        super(name, values);
    }

    public static DisconnectItemChange create(final int objectId, final int attributeId, final int pos) {
        return new DisconnectItemChange("disconnect", objectId, attributeId, pos);
    }
}
