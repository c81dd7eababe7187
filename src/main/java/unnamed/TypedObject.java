package unnamed;

/**
 * An object that has a type.
 */
public interface TypedObject {
}
