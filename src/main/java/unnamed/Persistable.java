package unnamed;

/**
 * A member whose values documents hold.
 */
public interface Persistable {
}
