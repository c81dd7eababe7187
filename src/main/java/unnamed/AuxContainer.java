/*
 * The "aux_container" meta type's node; getSlots asks the graph node for its children of class
 * Slot.
 */
package unnamed;

import java.util.List;

/**
 * A document's container of aux slots.
 */
public class AuxContainer extends GraphNode {
    static final MetaType TYPE = type("aux_container", AuxContainer::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    public List getSlots() {
        return children(Slot.class);
    }
}
