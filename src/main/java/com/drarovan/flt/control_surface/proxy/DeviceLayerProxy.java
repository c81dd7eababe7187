package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceLayer;

/** Points at a layer of a device. */
public class DeviceLayerProxy extends ControlSurfaceObject<DeviceLayer>
{
	public DeviceLayerProxy(final ControlSurfaceObject pParent, final String pName, final int pBankIndex,
		final int pIndex)
	{
		super(pParent);
	}
}
