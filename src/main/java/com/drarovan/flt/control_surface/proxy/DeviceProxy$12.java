package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceParameter;
import unnamed.DisplayedValueEvent;
import unnamed.Reader;

class DeviceProxy$12 implements Reader<DisplayedValueEvent> {
	
	DeviceProxy$12(final DeviceProxy this$0) {
		super();
		this.this$0 = this$0;
	}
	
	/**
	 * Unpacks the parameter and its displayed text and hands both to the owning DeviceProxy.
	 */
	@Override
	public void eventOccurred(final DisplayedValueEvent changeEvent) {
		final DeviceParameter parameter = changeEvent.getParameter();
		final String value = changeEvent.getDisplayedValue();
		this.this$0.directectParameterDisplayedValueChanged(parameter, value);
	}
	
	final DeviceProxy this$0;
}
