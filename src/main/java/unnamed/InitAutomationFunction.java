/*
 * Model function named init_automation, invoked on an automation target with a parameter and an
 * automation selector; it forwards both to initAutomation and returns nothing.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class InitAutomationFunction extends ModelFunction
{
	static final boolean assertionsDisabled = !AutomationModel.class.desiredAssertionStatus();

	/**
	 * Declaration order fixes the argument indices evaluate reads: index 0 holds the parameter and
	 * index 1 the selector.
	 */
	protected void declareParameters() {
		addItem(new FunctionParameter("parameter", CoreAtoms.parameterClass().getValueType()));
		addItem(new FunctionParameter("automation_selector", AutomationSelectorClass.instance().getSelectorType()));
		setFlag("not_engine", Boolean.TRUE);
	}

	public InitAutomationFunction() {
		super("init_automation", 1147);
	}

	@Override
	public SignalType getOwnerType() {
		return CoreAtoms.automationTargetType();
	}

	@Override
	public ReturnType getReturnType() {
		return ReturnTypes.none();
	}

	@Override
	public Object evaluate(final ModelObject object, final List list) {
		if ( !assertionsDisabled && !CoreAtoms.isCodeGenEnabled( object != null ) ) {
			throw new AssertionError();
		}
		((AutomationTarget)object).initAutomation((AutomatableParameter) list.get(0), (AutomationSelector) list.get(1));
		return null;
	}
}
