package unnamed;

/**
 * The type of what a function returns.
 */
public class ReturnType extends ValueType {
}
