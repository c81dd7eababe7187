/*
 * The single meta type named "automation_selector": AutomationModel adds it to its schema,
 * createObject builds each new selector, and each selector's getMetaType returns this same
 * instance, whose element type is the selectors' value type.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The type of automation selectors.
 */
public final class AutomationSelectorClass extends MetaType {
    private static final AutomationSelectorClass INSTANCE = new AutomationSelectorClass();

    private AutomationSelectorClass() {
        super("automation_selector");
    }

    public static AutomationSelectorClass instance() {
        return INSTANCE;
    }

    @Override
    public ModelObject createObject() {
        return new AutomationSelector();
    }

    /** The value type of selectors. */
    public ValueType getSelectorType() {
        return getElementType();
    }
}
