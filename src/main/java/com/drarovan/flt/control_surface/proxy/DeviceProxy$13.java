package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceParameter;
import unnamed.NormalizedValueEvent;
import unnamed.Reader;

class DeviceProxy$13 implements Reader<NormalizedValueEvent> {
	
	DeviceProxy$13(final DeviceProxy this$0) {
		super();
		this.this$0 = this$0;
	}
	
	/**
	 * Unpacks the parameter and its normalized value and hands both to the owning DeviceProxy.
	 */
	@Override
	public void eventOccurred(final NormalizedValueEvent changeEvent) {
		final DeviceParameter parameter = changeEvent.getParameter();
		final double value = changeEvent.getValue();
		this.this$0.directParameterNormalizedValueChanged(parameter, value);
	}
	
	final DeviceProxy this$0;
}
