package unnamed;

/**
 * A module of the model, with its types.
 */
public abstract class ModelModule {
    public abstract TypeSchema getTypes();
}
