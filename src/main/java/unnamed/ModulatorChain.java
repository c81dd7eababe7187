/*
 * A graph node, registered under its own meta type, whose modulators are its Modulator children.
 */
package unnamed;

import java.util.List;

/**
 * An ordered chain of modulators.
 */
public class ModulatorChain extends GraphNode {
    static final MetaType TYPE = type("modulator_chain", ModulatorChain::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    /**
     * The list is raw, so callers cast each item to Modulator themselves.
     */
    public List getModulators() {
        return children(Modulator.class);
    }
}
