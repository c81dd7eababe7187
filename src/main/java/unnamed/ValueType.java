package unnamed;

/**
 * The type of the values a member holds.
 */
public abstract class ValueType {
}
