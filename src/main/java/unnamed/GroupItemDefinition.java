package unnamed;

/**
 * An item of a group: a named value type.
 */
public interface GroupItemDefinition extends Definition {
    ValueType getValueType();

    /** See {@link #getValueType()}. */
    default ValueType getDataType() {
        return getValueType();
    }
}
