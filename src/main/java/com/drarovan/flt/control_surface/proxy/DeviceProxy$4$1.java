package com.drarovan.flt.control_surface.proxy;

import unnamed.ListListener;
import unnamed.ObservableList;

/**
 * Every list notification, including attach and detach, just marks the preset names stale.
 * invalidatePresetNames folds these into one rebuild, so a burst of inserts or removals costs a
 * single update.
 */
class DeviceProxy$4$1 extends ListListener {
	DeviceProxy$4$1(final DeviceProxy$4 this$1) {
		super();
		this.this$1 = this$1;
	}
	
	@Override
	public void addedAsListenerTo(final ObservableList observableList) {
		this.this$1.invalidatePresetNames();
	}
	
	@Override
	public void insertedItems(final ObservableList observableList, final int index, final int count) {
		this.this$1.invalidatePresetNames();
	}
	
	@Override
	public void aboutToRemoveAsListenerFrom(final ObservableList observableList) {
		this.this$1.invalidatePresetNames();
	}
	
	@Override
	public void changedItems(final ObservableList observableList, final int index, final int count) {
		this.this$1.invalidatePresetNames();
	}
	
	@Override
	public void aboutToRemoveItems(final ObservableList observableList, final int index, final int count) {
		this.this$1.invalidatePresetNames();
	}
	
	@Override
	protected void insertedItem(final ObservableList observableList, final Object item, final int index) {
		this.this$1.invalidatePresetNames();
	}
	
	@Override
	protected void aboutToRemoveItem(final ObservableList observableList, final Object item, final int index) {
		this.this$1.invalidatePresetNames();
	}
	
	final DeviceProxy$4 this$1;
}
