package unnamed;

/**
 * A group of items with a result, like the parameters and result of a function.
 */
public interface ItemGroupDefinition extends Definition {
    GroupValueType getGroupType();
}
