package unnamed;

/**
 * A relation to a list of objects, as the registry sees it.
 */
public abstract class ItemListRelationship extends ListAttribute {
    protected ItemListRelationship(final String name, final int id, final ReferenceStrength referenceStrength,
            final String typeName, final boolean nullable) {
        super(name, id, referenceStrength, typeName, nullable);
    }
}
