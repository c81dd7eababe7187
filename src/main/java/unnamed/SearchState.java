package unnamed;

/**
 * The state of a module search.
 */
public class SearchState extends AbstractCoreObject {
    @Override
    public MetaType getMetaType() {
        return ModelRegistry.defaultSearchStateSignalType();
    }
}
