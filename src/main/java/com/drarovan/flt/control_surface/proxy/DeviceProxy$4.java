package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import unnamed.Device;
import unnamed.Dispatcher;
import unnamed.ListListener;
import unnamed.PresetFile;
import unnamed.PresetResultList;
import unnamed.PropertyProxy;
import unnamed.ProxyOwner;
import unnamed.Reader;

/**
 * Publishes the names of the preset search results as a string array.
 */
class DeviceProxy$4 extends PropertyProxy<Device> {
	
	DeviceProxy$4(final DeviceProxy this$0, final ProxyOwner owner, final StringArrayValueChangedCallback callback) {
		super(owner, callback);
		this.mPresetsListener = new DeviceProxy$4$1(this);
		this.mPresetListener = new DeviceProxy$4$2(this);
		this.this$0 = this$0;
	}
	
	/**
	 * Sends the current names first, then listens to the results, categories and creator.
	 * mPresetSearchSession must be non-null here, because it is not checked.
	 */
	@Override
	public void connectTo(final Device target) {
		this.sendValue(target);
		this.this$0.mPresetSearchSession.getResults().addListener(this.mPresetsListener);
		this.this$0.mPresetSearchSession.getCategories().addListener(this.mPresetListener);
		this.this$0.mPresetSearchSession.getCreator().addListener(this.mPresetListener);
	}
	
	@Override
	public Class getObjectClass() {
		return Device.class;
	}
	
	/**
	 * Removes exactly the three listeners added in connectTo, then clears receivers with an empty
	 * array.
	 */
	@Override
	public void disconnectFrom(final Device target) {
		this.this$0.mPresetSearchSession.getResults().removeListener(this.mPresetsListener);
		this.this$0.mPresetSearchSession.getCategories().removeListener(this.mPresetListener);
		this.this$0.mPresetSearchSession.getCreator().removeListener(this.mPresetListener);
		final String[] emptyArray = new String[0];
		this.queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(emptyArray));
	}
	
	public void sendValue(final Device target) {
		final PresetResultList results = this.this$0.mPresetSearchSession.getResults();
		// The result count is narrowed to int before it sizes the array.
		final int size = (int)results.size();
		final String[] value = new String[size];
		for (int i = 0; i < size; ++i) {
			value[i] = ((PresetFile)results.getItem(i)).getName();
		}
		this.queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(value));
	}
	
	// Coalesces several list changes into one update on the dispatcher
	final void invalidatePresetNames() {
		// Only one validation is queued at a time. The flag stays set until the queued run has
		// finished, so invalidations in between are dropped.
		if (!this.mHasInvalidatedPresetNames) {
			this.mHasInvalidatedPresetNames = true;
			Dispatcher.getInstance().invokeLater(() -> {
				validatePresetNames();
				this.mHasInvalidatedPresetNames = false;
			});
		}
	}
	
	private void validatePresetNames() {
		final Device target = (Device)this.this$0.getTarget();
		// With no target, the names are cleared instead of read from the session.
		if (target != null) {
			final PresetResultList results = this.this$0.mPresetSearchSession.getResults();
			final int size = (int)results.size();
			final String[] value = new String[size];
			for (int i = 0; i < size; ++i) {
				value[i] = ((PresetFile)results.getItem(i)).getName();
			}
			this.queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(value));
		} else {
			final String[] emptyArray = new String[0];
			this.queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(emptyArray));
		}
	}
	
	final DeviceProxy this$0;
	private boolean mHasInvalidatedPresetNames;
	public ListListener mPresetsListener;
	public Reader<Object> mPresetListener;
}
