package unnamed;

/**
 * Inserts an object the peer knows, by its id, at the position of a list.
 */
public final class InsertExistingItemChange extends InsertItemChange {
    private InsertExistingItemChange(final String name, final Object... values) {
        super(name, values);
    }

    public static InsertExistingItemChange create(final int objectId, final int attributeId, final int pos, final int itemId) {
        return new InsertExistingItemChange("insert_existing", objectId, attributeId, pos, itemId);
    }
}
