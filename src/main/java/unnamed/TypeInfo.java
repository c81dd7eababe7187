package unnamed;

/**
 * Describes the type of a model object.
 */
public interface TypeInfo extends Structure {
}
