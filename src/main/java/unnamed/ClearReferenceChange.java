/*
 * A reference change named "clear" carrying the object id and attribute id; with the constructor
 * private, create builds every instance.
 */
package unnamed;

/**
 * Clears a reference of an object.
 */
public final class ClearReferenceChange extends SetReferenceChange {
    private ClearReferenceChange(final String name, final Object... values) {
        super(name, values);
    }

    public static ClearReferenceChange create(final int objectId, final int attributeId) {
        return new ClearReferenceChange("clear", objectId, attributeId);
    }
}
