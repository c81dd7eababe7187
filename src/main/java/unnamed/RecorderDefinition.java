package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The definition of a recorder: its type, its members in the order they are added, the links
 * between members, and the lanes it records live input into.
 */
public abstract class RecorderDefinition {
    private final String name;
    private final int id;
    private SignalType type;
    private final Map links = new HashMap();

    protected RecorderDefinition(final String name, final int id) {
        this.name = name;
        this.id = id;
    }

    /** Sets the recorder's type. */
    public abstract void initRecorder();

    protected void setType(final SignalType type) {
        this.type = type;
    }

    public SignalType getType() {
        return type;
    }

    /** Adds the members of the base recorder: a lane for live input. */
    protected void buildRecorder(final List revision) {
        addMember(createLiveInput(), revision);
    }

    protected void addMember(final Object member, final List revision) {
        revision.add(member);
    }

    /** Links the member to the one it feeds. */
    protected void link(final Object member, final Object target) {
        links.put(member, target);
    }

    /** The member that the given one is linked to, or null. */
    public Object getLink(final Object member) {
        return links.get(member);
    }

    /** Undoes {@link #initRecorder()}. */
    public void resetRecorder() {
        type = null;
    }

    public boolean isSelectable() {
        return true;
    }

    public abstract String getRecorderName();

    /** A new lane for live input. */
    protected abstract ModelObject createLiveInput();
}
