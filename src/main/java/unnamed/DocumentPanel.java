package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * A panel of a document. Building it registers its entries in a list, the panel's own model first.
 */
public abstract class DocumentPanel {
    private final String name;
    /** The version of the panel's layout. */
    private final int version;

    protected DocumentPanel(final String name, final int version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    /** Builds the panel's entries into the registry the panel uses. */
    public abstract void build();

    /** Registers the panel's own entry, the model that {@link #createModel()} gives. */
    protected void buildEntries(final List registry) {
        register(createModel(), registry);
    }

    protected void register(final Object entry, final List registry) {
        registry.add(entry);
    }

    /** The base panel holds nothing of its own to refresh. */
    public void refresh() {
    }

    public boolean isEnabled() {
        return true;
    }

    /** The model of the panel's document. */
    protected abstract ModelObject createModel();
}
