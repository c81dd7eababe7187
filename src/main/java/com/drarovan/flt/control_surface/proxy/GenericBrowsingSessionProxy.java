package com.drarovan.flt.control_surface.proxy;

import unnamed.ne;

/** Points at a search session of the browser. */
public class GenericBrowsingSessionProxy extends ControlSurfaceObject<ne>
{
	protected GenericBrowsingSessionProxy(final ControlSurfaceObject pParent, final BrowserProxy pBrowserProxy,
		final int pNumColumns, final int pNumResults)
	{
		super(pParent);
	}
}
