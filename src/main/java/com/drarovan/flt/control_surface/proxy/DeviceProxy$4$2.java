package com.drarovan.flt.control_surface.proxy;

import unnamed.Reader;

/**
 * Any category or creator change marks the preset names stale.
 */
class DeviceProxy$4$2 implements Reader<Object> {
	DeviceProxy$4$2(final DeviceProxy$4 this$1) {
		super();
		this.this$1 = this$1;
	}
	
	@Override
	public void eventOccurred(final Object value) {
		this.this$1.invalidatePresetNames();
	}
	
	final DeviceProxy$4 this$1;
}
