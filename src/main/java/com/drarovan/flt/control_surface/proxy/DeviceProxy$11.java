package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceContentsEvent;
import unnamed.Reader;

class DeviceProxy$11 implements Reader<DeviceContentsEvent> {
	
	DeviceProxy$11(final DeviceProxy this$0) {
		super();
		this.this$0 = this$0;
	}
	
	/**
	 * Forwards every device contents change; the event itself is not read.
	 */
	@Override
	public void eventOccurred(final DeviceContentsEvent changeEvent) {
		this.this$0.deviceContentsChanged();
	}
	
	final DeviceProxy this$0;
}
