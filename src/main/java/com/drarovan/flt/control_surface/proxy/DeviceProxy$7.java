package com.drarovan.flt.control_surface.proxy;

import unnamed.Checks;
import unnamed.Device;
import unnamed.PresetFile;
import unnamed.PresetResultList;

class DeviceProxy$7 implements Runnable {
	
	DeviceProxy$7(final DeviceProxy this$0, final int val$index) {
		super();
		this.this$0 = this$0;
		this.val$index = val$index;
	}
	
	@Override
	public void run() {
		if (this.this$0.getTarget() != null && this.this$0.mPresetSearchSession != null) {
			final PresetResultList results = this.this$0.mPresetSearchSession.getResults();
			// The index is checked against the result list as it is when the task runs, not when
			// the index was chosen; out-of-range indices are ignored.
			if (this.val$index >= 0 && this.val$index < results.size()) {
				final PresetFile file = (PresetFile)results.getItem(this.val$index);
				assert Checks.isTrue(file != null);
				if (file != null) {
					((Device)this.this$0.getTarget()).loadPresetFile(file.getFile().getAbsolutePath());
				}
			}
		}
	}
	
	final DeviceProxy this$0;
	final int val$index;
}
