package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.Device;
import unnamed.PresetCreatorGroup;
import unnamed.PresetEntry;
import unnamed.PropertyProxy;
import unnamed.ProxyOwner;
import unnamed.Reader;

/**
 * Publishes the preset creator names with the default entry first.
 */
class DeviceProxy$6 extends PropertyProxy<Device> {
	
	DeviceProxy$6(final DeviceProxy this$0, final ProxyOwner owner, final StringArrayValueChangedCallback callback) {
		super(owner, callback);
		this.mPresetCreatorListener = new DeviceProxy$6$1(this);
		this.this$0 = this$0;
	}
	
	@Override
	public void connectTo(final Device target) {
		this.sendValue(target);
		this.this$0.mPresetSearchSession.getCreator().addListener(this.mPresetCreatorListener);
	}
	
	public void sendValue(final Device target) {
		final PresetCreatorGroup creator = this.this$0.mPresetSearchSession.getCreator();
		final List<PresetEntry> items = creator.getItems();
		final int size = items.size();
		// Index 0 holds the default entry, so items shift up by one. For example, 2 creators give
		// 3 names. This matches selection, where 0 clears and n selects item n-1.
		final String[] value = new String[size + 1];
		value[0] = creator.getDefault().getName();
		for (int i = 0; i < size; ++i) {
			value[i + 1] = ((PresetEntry)items.get(i)).getName();
		}
		this.queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(value));
	}
	
	@Override
	public void disconnectFrom(final Device target) {
		// Clears receivers with an empty array, so no default entry is sent after disconnect.
		this.this$0.mPresetSearchSession.getCreator().removeListener(this.mPresetCreatorListener);
		final String[] emptyArray = new String[0];
		this.queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(emptyArray));
	}
	
	@Override
	public Class getObjectClass() {
		return Device.class;
	}
	
	final DeviceProxy this$0;
	public Reader<Object> mPresetCreatorListener;
}
