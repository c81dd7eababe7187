package com.drarovan.flt.control_surface.proxy;

import unnamed.Reader;
import unnamed.SelectedPresetEvent;

class DeviceProxy$10 implements Reader<SelectedPresetEvent> {
	
	DeviceProxy$10(final DeviceProxy this$0) {
		super();
		this.this$0 = this$0;
	}
	
	/**
	 * Any selected-preset change just refreshes the metadata; the event's contents are not read.
	 */
	@Override
	public void eventOccurred(final SelectedPresetEvent changeEvent) {
		this.this$0.updateSelectedPresetMetadata();
	}
	
	final DeviceProxy this$0;
}
