package unnamed;

/**
 * A relation to one object that owns the object it holds.
 */
public interface OwningRelationship {
}
