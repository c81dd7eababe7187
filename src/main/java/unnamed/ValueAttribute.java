package unnamed;

/**
 * An attribute whose value is a plain value.
 */
public interface ValueAttribute {
}
