package com.drarovan.flt.control_surface.proxy;

import unnamed.Device;
import unnamed.Reader;

class DeviceProxy$5$1 implements Reader<Object> {
	DeviceProxy$5$1(final DeviceProxy$5 this$1) {
		super();
		this.this$1 = this$1;
	}
	
	/**
	 * Any category change resends the full category list for the current target.
	 */
	@Override
	public void eventOccurred(final Object value) {
		this.this$1.sendValue((Device)this.this$1.this$0.getTarget());
	}
	
	final DeviceProxy$5 this$1;
}
