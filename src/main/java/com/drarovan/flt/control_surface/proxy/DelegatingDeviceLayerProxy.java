package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceLayer;

/** A device layer that stands for the layer its delegate points at. */
public class DelegatingDeviceLayerProxy extends ControlSurfaceObject<DeviceLayer>
{
	private final DeviceLayerProxy mDelegate;

	public DelegatingDeviceLayerProxy(final ControlSurfaceObject pParent, final DeviceLayerProxy pDelegate)
	{
		super(pParent);
		mDelegate = pDelegate;
	}

	public DeviceLayerProxy getDelegateProxy()
	{
		return mDelegate;
	}
}
