package com.drarovan.flt.control_surface.proxy;

import unnamed.BrowserFilterItem;

/** Points at a filter column of a search session. */
public class BrowserFilterColumnProxy extends ControlSurfaceObject<BrowserFilterItem>
{
	public BrowserFilterColumnProxy(final ControlSurfaceObject pParent)
	{
		super(pParent);
	}
}
