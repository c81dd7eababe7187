package unnamed;

import java.util.List;

/**
 * The definition of a component shown in a panel: its type and its members.
 */
public abstract class ComponentDefinition {
    private final String id;
    private final int projectId;
    private SignalType type;

    protected ComponentDefinition(final String id, final int projectId) {
        this.id = id;
        this.projectId = projectId;
    }

    /** Sets the component's type. */
    public abstract void initPanel();

    protected void setType(final SignalType type) {
        this.type = type;
    }

    public SignalType getType() {
        return type;
    }

    /** Adds the component's members; the base component has none. */
    protected void buildPanel(final List revision) {
    }

    /** Undoes {@link #initPanel()}. */
    public void resetPanel() {
        type = null;
    }

    public abstract String getPanelName();
}
