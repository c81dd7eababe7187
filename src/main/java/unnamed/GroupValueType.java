package unnamed;

import java.util.List;

/**
 * The type of a group: its item types in order and its result type.
 */
public final class GroupValueType extends ValueType {
    private final List itemTypes;
    private final ValueType resultType;

    public GroupValueType(final List itemTypes, final ValueType resultType) {
        this.itemTypes = itemTypes;
        this.resultType = resultType;
    }

    public List getItemTypes() {
        return itemTypes;
    }

    public ValueType getResultType() {
        return resultType;
    }
}
