package unnamed;

/**
 * A member of a type, as seen from the objects of that type.
 */
public interface Member {
}
