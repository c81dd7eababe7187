package com.drarovan.flt.control_surface.proxy;

import unnamed.Device;
import unnamed.Reader;

class DeviceProxy$6$1 implements Reader<Object> {
	DeviceProxy$6$1(final DeviceProxy$6 this$1) {
		super();
		this.this$1 = this$1;
	}
	
	@Override
	public void eventOccurred(final Object value) {
		// Any creator change resends the full creator list for the current target.
		this.this$1.sendValue((Device)this.this$1.this$0.getTarget());
	}
	
	final DeviceProxy$6 this$1;
}
