package com.drarovan.flt.control_surface.proxy;

import unnamed.SearchResultsSession;

/** Points at a search session of the browser. */
public class GenericBrowsingSessionProxy extends ControlSurfaceObject<SearchResultsSession>
{
	protected GenericBrowsingSessionProxy(final ControlSurfaceObject pParent, final BrowserProxy pBrowserProxy,
		final int pNumColumns, final int pNumResults)
	{
		super(pParent);
	}
}
