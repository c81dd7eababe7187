/*
 * Keeps a module search state in a package-visible field, and addresses it by pairing itself with
 * the shared MODULE_SEARCH_STATE member in a Route.
 */
package unnamed;

import com.drarovan.ramona.core.Route;

/**
 * An object that owns the state of a module search.
 */
public class SearchStateHolder extends AbstractCoreObject {
    static final ModuleSearchState MODULE_SEARCH_STATE = new ModuleSearchState();

    /**
     * Package-visible and never set in this class, so getSearchState returns null until other code
     * assigns it.
     */
    SearchState searchState;

    @Override
    public MetaType getMetaType() {
        return ModelRegistry.searchStateSignalType();
    }

    public SearchState getSearchState() {
        return searchState;
    }

    public Route getSearchStateRoute() {
        // Builds a new Route on every call rather than caching one.
        return new Route(this, MODULE_SEARCH_STATE);
    }
}
