package unnamed;

/**
 * The context that core objects live in; see {@link CoreContext}.
 */
public interface ObjectContext {
}
