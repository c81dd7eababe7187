package unnamed;

/**
 * The kind of a member's values: one of the plain kinds, or values of the type with the given id.
 */
public final class ValueKind extends ValueType {
    public static final ValueKind STRING = new ValueKind(-1);
    public static final ValueKind STRING_ARRAY = new ValueKind(-2);
    public static final ValueKind UUID = new ValueKind(-3);
    public static final ValueKind BOOLEAN = new ValueKind(-4);
    public static final ValueKind INT = new ValueKind(-5);
    public static final ValueKind OBJECT = new ValueKind(-6);

    private final int typeId;

    public ValueKind(final int typeId) {
        this.typeId = typeId;
    }
}
