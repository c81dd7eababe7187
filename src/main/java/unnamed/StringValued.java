package unnamed;

/**
 * A member whose values are strings.
 */
public interface StringValued {
}
