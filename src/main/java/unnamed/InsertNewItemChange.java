package unnamed;

/**
 * Inserts an object the peer does not know, sent with its encoding, at the position of a list.
 */
public final class InsertNewItemChange extends InsertItemChange {
    private InsertNewItemChange(final String name, final Object... values) {
        super(name, values);
    }

    public static InsertNewItemChange create(final int objectId, final int attributeId, final int pos, final byte[] data) {
        return new InsertNewItemChange("insert_new", objectId, attributeId, pos, data);
    }
}
