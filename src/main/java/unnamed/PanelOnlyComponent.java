/*
 * Defines a component that has only a panel: it registers its id and panel type and names the
 * panel, while building and resetting defer entirely to the base class.
 */
package unnamed;

import java.util.List;

public class PanelOnlyComponent extends ComponentDefinition
{
	public PanelOnlyComponent()
	{
		super("panel_only_component", 328 );
	}

	protected PanelOnlyComponent( String id, int projectId)
	{
		super(id, projectId);
	}


	@Override
	public void initPanel()
	{
		setType( FloatCore.panelOnlyComponentType());
	}


	@Override
	protected void buildPanel( List revision)
	{
		super.buildPanel( revision);
	}


	@Override
	public void resetPanel()
	{
		super.resetPanel();
	}


	@Override
	public String getPanelName()
	{
		return "panel";
	}

}
