package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCreatorGroup;

class DeviceProxy$9 implements Runnable {
	
	DeviceProxy$9(final DeviceProxy this$0, final int val$index) {
		super();
		this.this$0 = this$0;
		this.val$index = val$index;
	}
	
	@Override
	public void run() {
		if (this.this$0.mPresetSearchSession != null) {
			final PresetCreatorGroup creator = this.this$0.mPresetSearchSession.getCreator();
			// index 0 stands for "no creator selected"
			if (this.val$index == 0) {
				creator.clear();
			} else if (this.val$index > 0 && creator.size() >= this.val$index) {
				creator.select(creator.getItemAt(this.val$index - 1));
			}
		}
	}
	
	final DeviceProxy this$0;
	final int val$index;
}
