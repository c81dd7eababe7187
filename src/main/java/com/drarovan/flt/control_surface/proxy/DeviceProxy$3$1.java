package com.drarovan.flt.control_surface.proxy;

import unnamed.NameValue;
import unnamed.Reader;
import unnamed.ValueChangeEvent;

class DeviceProxy$3$1 implements Reader<ValueChangeEvent> {
	DeviceProxy$3$1(final DeviceProxy$3 this$1) {
		super();
		this.this$1 = this$1;
	}
	
	/**
	 * Re-sends the display name whenever the display settings report a value change.
	 */
	@Override
	public void eventOccurred(final ValueChangeEvent changeEvent) {
		this.this$1.sendName((NameValue)changeEvent.getValue());
	}
	
	final DeviceProxy$3 this$1;
}
