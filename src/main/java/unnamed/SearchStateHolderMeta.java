package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * The type of the objects that keep a module search state.
 */
public final class SearchStateHolderMeta extends MetaType {
    SearchStateHolderMeta() {
        super("search_state_holder");
    }

    @Override
    public ModelObject createObject() {
        return new SearchStateHolder();
    }

    @Override
    protected void addAttributes(final List list) {
        add(SearchStateHolder.MODULE_SEARCH_STATE, list);
    }
}
