package unnamed;

/**
 * Takes the item at the position out of a list of an object; it may come back in the same sync.
 */
public class RemoveItemChange extends ProtocolMessage {
    protected RemoveItemChange(final String name, final Object... values) {
        super(name, values);
    }

    public static RemoveItemChange create(final int objectId, final int attributeId, final int pos) {
        return new RemoveItemChange("remove", objectId, attributeId, pos);
    }
}
