package com.drarovan.flt.control_surface.proxy;

import unnamed.SearchResultsSession;

/** Points at the search session whose results it shows. */
public class BrowserResultsColumnProxy extends ControlSurfaceObject<SearchResultsSession>
{
	public BrowserResultsColumnProxy(final ControlSurfaceObject pParent)
	{
		super(pParent);
	}

	public BrowserResultsItemBankProxy createItemBank(final int pSize)
	{
		return new BrowserResultsItemBankProxy(this, pSize);
	}
}
