package unnamed;

/**
 * Picks which automation drives a parameter.
 */
public class AutomationSelector extends AbstractCoreObject {
    @Override
    public MetaType getMetaType() {
        return AutomationSelectorClass.instance();
    }
}
