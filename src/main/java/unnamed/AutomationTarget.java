package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An object that automates parameters, each by the automation its selector picks.
 */
public class AutomationTarget extends AbstractCoreObject {
    private final Map<AutomatableParameter, AutomationSelector> automations = new LinkedHashMap<>();

    @Override
    public MetaType getMetaType() {
        return CoreAtoms.automationTargetType();
    }

    /** Starts automating the parameter by the automation the selector picks. */
    public void initAutomation(final AutomatableParameter parameter, final AutomationSelector selector) {
        automations.put(parameter, selector);
    }

    /** The selector of the parameter's automation, or null while it is not automated. */
    public AutomationSelector getAutomation(final AutomatableParameter parameter) {
        return automations.get(parameter);
    }
}
