package com.drarovan.flt.control_surface.proxy;

import unnamed.BrowserResultsItem;

/** Points at a result of a search session in its column. */
public class BrowserResultsItemProxy extends ControlSurfaceObject<BrowserResultsItem>
{
	public BrowserResultsItemProxy(final ControlSurfaceObject pColumn)
	{
		super(pColumn);
	}

	public ControlSurfaceObject getColumn()
	{
		return mParent;
	}
}
