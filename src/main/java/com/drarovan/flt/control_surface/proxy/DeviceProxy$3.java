package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.flt.document.core.iface.DisplaySettingsOwner;

import unnamed.NameSetting;
import unnamed.NameValue;
import unnamed.PropertyProxy;
import unnamed.ProxyOwner;
import unnamed.Reader;
import unnamed.ValueChangeEvent;

/**
 * Publishes the display name of a DisplaySettingsOwner as a string.
 */
class DeviceProxy$3 extends PropertyProxy<DisplaySettingsOwner> {
	
	DeviceProxy$3(final DeviceProxy this$0, final ProxyOwner owner, final StringValueChangedCallback callback) {
		super(owner, callback);
		this.this$0 = this$0;
		this.mSourceListener = new DeviceProxy$3$1(this);
	}
	
	/**
	 * Keeps the settings so disconnectFrom can remove the listener from the same object; the
	 * current name is sent at once.
	 */
	@Override
	public void connectTo(final DisplaySettingsOwner source) {
		this.mDisplaySettings = source.getDisplaySettings();
		this.mDisplaySettings.addListener(this.mSourceListener);
		this.sendName(this.mDisplaySettings.getNameValue());
	}
	
	@Override
	public Class getObjectClass() {
		return DisplaySettingsOwner.class;
	}
	
	/**
	 * Receivers are sent an empty name after the listener is removed.
	 */
	@Override
	public void disconnectFrom(final DisplaySettingsOwner source) {
		this.mDisplaySettings.removeListener(this.mSourceListener);
		this.mDisplaySettings = null;
		this.sendName(null);
	}
	
	/**
	 * A null name is sent as an empty string, never as null.
	 */
	final void sendName(final NameValue nameValue) {
		if (nameValue != null) {
			this.sendValue(nameValue.getText());
		} else {
			this.sendValue("");
		}
	}
	
	/**
	 * The callback is queued rather than called directly.
	 */
	private void sendValue(final String string) {
		this.queueCallback(() -> ((StringValueChangedCallback)mCallback).valueChanged(string));
	}
	
	final DeviceProxy this$0;
	NameSetting mDisplaySettings;
	public Reader<ValueChangeEvent> mSourceListener;
}
