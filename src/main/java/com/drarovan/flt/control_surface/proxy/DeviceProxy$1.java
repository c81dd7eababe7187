package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCreatorGroup;
import unnamed.PresetEntry;

class DeviceProxy$1 implements Runnable {
	
	DeviceProxy$1(final DeviceProxy this$0) {
		super();
		this.this$0 = this$0;
	}
	
	@Override
	public void run() {
		// Needs both a target and a preset search session; without either, nothing happens.
		if (this.this$0.getTarget() != null && this.this$0.mPresetSearchSession != null) {
			this.this$0.updatePresetSearchSessionFromStoredState();
			final PresetCreatorGroup localCreator = this.this$0.mPresetSearchSession.getCreator();
			// Refresh after restoring the stored state so item 0 reflects it; an empty group gives
			// a null item and no notification.
			localCreator.refresh();
			final PresetEntry localRootEntry = localCreator.getItem(0);
			if (localRootEntry != null) {
				this.this$0.showPresetNotification(localRootEntry.getName(), this.this$0.getPresetCreatorPrefix());
			}
		}
	}
	
	final DeviceProxy this$0;
}
