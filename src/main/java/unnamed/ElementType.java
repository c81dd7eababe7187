package unnamed;

/**
 * The value type of values that are objects of one type.
 */
public final class ElementType extends ValueType {
    private final MetaType objectType;

    ElementType(final MetaType objectType) {
        this.objectType = objectType;
    }

    public MetaType getObjectType() {
        return objectType;
    }

    public String getTypeName() {
        return objectType.getTypeName();
    }
}
