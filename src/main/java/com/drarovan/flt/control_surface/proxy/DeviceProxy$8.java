package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCategoryGroup;

class DeviceProxy$8 implements Runnable {
	
	DeviceProxy$8(final DeviceProxy this$0, final int val$index) {
		super();
		this.this$0 = this$0;
		this.val$index = val$index;
	}
	
	@Override
	public void run() {
		if (this.this$0.mPresetSearchSession != null) {
			final PresetCategoryGroup categories = this.this$0.mPresetSearchSession.getCategories();
			// index 0 stands for "no category selected"
			if (this.val$index == 0) {
				categories.clear();
			} else if (this.val$index > 0 && categories.size() >= this.val$index) {
				categories.select(categories.getItemAt(this.val$index - 1));
			}
		}
	}
	
	final DeviceProxy this$0;
	final int val$index;
}
