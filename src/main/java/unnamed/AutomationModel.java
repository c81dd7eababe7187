package unnamed;

/**
 * The types of automation: the parameters, their selectors, and the objects that automate them.
 */
public final class AutomationModel extends TypeSchema {
    static final MetaType PARAMETER = MetaType.of("parameter", AutomatableParameter::new);
    static final MetaType TARGET = MetaType.of("automation_target", AutomationTarget::new,
            new InitAutomationFunction());

    static {
        final AutomationModel model = new AutomationModel();
        model.add(TARGET);
        model.add(PARAMETER);
        model.add(AutomationSelectorClass.instance());
    }

    private AutomationModel() {
    }
}
