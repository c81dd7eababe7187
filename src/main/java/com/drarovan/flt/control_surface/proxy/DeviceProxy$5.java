package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.Device;
import unnamed.PresetCategoryGroup;
import unnamed.PresetEntry;
import unnamed.PropertyProxy;
import unnamed.ProxyOwner;
import unnamed.Reader;

/**
 * Publishes the preset category names with the default entry first.
 */
class DeviceProxy$5 extends PropertyProxy<Device> {
	
	DeviceProxy$5(final DeviceProxy this$0, final ProxyOwner owner, final StringArrayValueChangedCallback callback) {
		super(owner, callback);
		this.mPresetCategoryListener = new DeviceProxy$5$1(this);
		this.this$0 = this$0;
	}
	
	@Override
	public void connectTo(final Device target) {
		this.sendValue(target);
		this.this$0.mPresetSearchSession.getCategories().addListener(this.mPresetCategoryListener);
	}
	
	@Override
	public void disconnectFrom(final Device target) {
		// Clears receivers with an empty array, so no default entry is sent after disconnect.
		this.this$0.mPresetSearchSession.getCategories().removeListener(this.mPresetCategoryListener);
		final String[] emptyArray = new String[0];
		this.queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(emptyArray));
	}
	
	public void sendValue(final Device target) {
		final PresetCategoryGroup categories = this.this$0.mPresetSearchSession.getCategories();
		final List<PresetEntry> items = categories.getItems();
		final int size = items.size();
		// Index 0 holds the default entry, so items shift up by one. For example, 3 categories
		// give 4 names. This matches selection, where 0 clears and n selects item n-1.
		final String[] value = new String[size + 1];
		value[0] = categories.getDefault().getName();
		for (int i = 0; i < size; ++i) {
			value[i + 1] = ((PresetEntry)items.get(i)).getName();
		}
		this.queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(value));
	}
	
	@Override
	public Class getObjectClass() {
		return Device.class;
	}
	
	final DeviceProxy this$0;
	public Reader<Object> mPresetCategoryListener;
}
