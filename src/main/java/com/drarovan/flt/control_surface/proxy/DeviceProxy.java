package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Device;
import unnamed.DeviceContentsEvent;
import unnamed.DeviceParameter;
import unnamed.DisplayedValueEvent;
import unnamed.NormalizedValueEvent;
import unnamed.PopupNotifications;
import unnamed.PresetFile;
import unnamed.PresetSearchSession;
import unnamed.Reader;
import unnamed.SelectedPresetEvent;
import unnamed.SettableObjectValue;
import unnamed.ValueChangeEvent;

/**
 * The device a controller script works on: its name, layers, sample, direct parameters and a
 * search through its presets, which lives while a device is the target.
 */
public class DeviceProxy extends ControlSurfaceObject<Device> implements com.drarovan.extension.controller.api.Device
{
	PresetSearchSession mPresetSearchSession;
	final ComputedBooleanValue mHasLayersValue = new ComputedBooleanValue(this, false);
	final SettableObjectValue mSampleName = new SettableObjectValue("");

	/** The preset the target loaded last, whose category and creator the stored search state is. */
	private PresetFile mSelectedPreset;

	private final DeviceProxy$10 mSelectedPresetListener = new DeviceProxy$10(this);
	private final DeviceProxy$11 mDeviceContentsListener = new DeviceProxy$11(this);
	private final DeviceProxy$12 mDisplayedValueListener = new DeviceProxy$12(this);
	private final DeviceProxy$13 mNormalizedValueListener = new DeviceProxy$13(this);
	private final DeviceProxy$PluginBusCountListener mPluginBusCountListener =
		new DeviceProxy$PluginBusCountListener(this);
	private final DeviceProxy$SamplerResourceListener mSamplerResourceListener =
		new DeviceProxy$SamplerResourceListener(this);

	/** Used on the document thread only. */
	private final List<DeviceProxy$DirectParamterDisplayedValueObserverInfo> mDirectParameterObservers = new ArrayList<>();

	public DeviceProxy(final ControlSurfaceObject pParent)
	{
		super(pParent);
	}

	@Override
	public void addNameObserver(final StringValueChangedCallback pCallback)
	{
		addObserver(new DeviceProxy$3(this, this, pCallback));
	}

	@Override
	public void addSampleNameObserver(final StringValueChangedCallback pCallback)
	{
		exec(() -> mSampleName.addListener((Reader<ValueChangeEvent>)event ->
			queueCallback(() -> pCallback.valueChanged((String)event.getValue()))));
	}

	@Override
	public BooleanValue hasLayers()
	{
		return mHasLayersValue;
	}

	@Override
	public void attachToSessionHost()
	{
		exec(new DeviceProxy$2(this));
	}

	@Override
	public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(
		final DirectParameterDisplayedValueChangedCallback pCallback, final int pMaxChars)
	{
		final DeviceProxy$DirectParamterDisplayedValueObserverInfo observer =
			new DeviceProxy$DirectParamterDisplayedValueObserverInfo(this, pCallback, pMaxChars);
		exec(() -> mDirectParameterObservers.add(observer));
		return observer;
	}

	@Override
	public void addPresetNamesObserver(final StringArrayValueChangedCallback pCallback)
	{
		addObserver(new DeviceProxy$4(this, this, pCallback));
	}

	@Override
	public void addPresetCategoriesObserver(final StringArrayValueChangedCallback pCallback)
	{
		addObserver(new DeviceProxy$5(this, this, pCallback));
	}

	@Override
	public void addPresetCreatorsObserver(final StringArrayValueChangedCallback pCallback)
	{
		addObserver(new DeviceProxy$6(this, this, pCallback));
	}

	@Override
	public void setPresetCategory(final int pIndex)
	{
		exec(new DeviceProxy$8(this, pIndex));
	}

	@Override
	public void setPresetCreator(final int pIndex)
	{
		exec(new DeviceProxy$9(this, pIndex));
	}

	@Override
	public void loadPreset(final int pIndex)
	{
		exec(new DeviceProxy$7(this, pIndex));
	}

	@Override
	public void restorePresetSearch()
	{
		exec(new DeviceProxy$1(this));
	}

	/** The observed parameters are looked up again on the new target. */
	@Override
	public void setTarget(final Device pTarget)
	{
		super.setTarget(pTarget);
		deviceContentsChanged();
	}

	@Override
	protected void connectToTarget(final Device pDevice)
	{
		mPresetSearchSession = new PresetSearchSession(pDevice.getPresets());
		pDevice.addReader(SelectedPresetEvent.class, mSelectedPresetListener);
		pDevice.addReader(DeviceContentsEvent.class, mDeviceContentsListener);
		pDevice.addReader(DisplayedValueEvent.class, mDisplayedValueListener);
		pDevice.addReader(NormalizedValueEvent.class, mNormalizedValueListener);
		pDevice.getActivePluginBusCount().addListener(mPluginBusCountListener);
		pDevice.getSampleResource().addListener(mSamplerResourceListener);
		// The values at connection go through the same listeners as their later changes.
		mPluginBusCountListener.eventOccurred(new ValueChangeEvent(pDevice.getActivePluginBusCount().getValue()));
		mSamplerResourceListener.eventOccurred(new ValueChangeEvent(pDevice.getSampleResource().getValue()));
		updateSelectedPresetMetadata();
	}

	@Override
	protected void disconnectFromTarget(final Device pDevice)
	{
		pDevice.removeReader(SelectedPresetEvent.class, mSelectedPresetListener);
		pDevice.removeReader(DeviceContentsEvent.class, mDeviceContentsListener);
		pDevice.removeReader(DisplayedValueEvent.class, mDisplayedValueListener);
		pDevice.removeReader(NormalizedValueEvent.class, mNormalizedValueListener);
		pDevice.getActivePluginBusCount().removeListener(mPluginBusCountListener);
		pDevice.getSampleResource().removeListener(mSamplerResourceListener);
		mHasLayersValue.addValue(false);
		mSampleName.setValue("");
		mSelectedPreset = null;
		mPresetSearchSession = null;
	}

	/** Selects the category and creator of the preset the target loaded last, or none. */
	void updatePresetSearchSessionFromStoredState()
	{
		mPresetSearchSession.getCategories().selectNamed(mSelectedPreset != null ? mSelectedPreset.getCategory() : null);
		mPresetSearchSession.getCreator().selectNamed(mSelectedPreset != null ? mSelectedPreset.getCreator() : null);
	}

	void updateSelectedPresetMetadata()
	{
		mSelectedPreset = null;
		for (final PresetFile preset : getTarget().getPresets())
		{
			if (preset.getFile().getAbsolutePath().equals(getTarget().getPresetPath()))
			{
				mSelectedPreset = preset;
			}
		}
	}

	String getPresetCreatorPrefix()
	{
		return "Creator: ";
	}

	void showPresetNotification(final String pName, final String pPrefix)
	{
		PopupNotifications.show(pPrefix + pName);
	}

	/** Has every direct-parameter observer look its parameters up again. */
	void deviceContentsChanged()
	{
		for (final DeviceProxy$DirectParamterDisplayedValueObserverInfo observer : mDirectParameterObservers)
		{
			final String[] ids = observer.mObservedParameterIds;
			if (ids != null)
			{
				queueCallback(() -> observer.setObservedParameterIds(ids));
			}
		}
	}

	/** Sends the new text to the observers of the parameter, cut to each one's maximum length. */
	void directectParameterDisplayedValueChanged(final DeviceParameter pParameter, final String pValue)
	{
		for (final DeviceProxy$DirectParamterDisplayedValueObserverInfo observer : mDirectParameterObservers)
		{
			if (observer.mObservedParameterIds != null
				&& Arrays.binarySearch(observer.mObservedParameterIds, pParameter.getId()) >= 0)
			{
				final String value = pValue.length() > observer.mMaxChars ? pValue.substring(0, observer.mMaxChars) : pValue;
				queueCallback(() -> observer.mCallback.valueChanged(pParameter.getId(), value));
			}
		}
	}

	/** Scripts are offered no normalized values; the displayed ones follow every change. */
	void directParameterNormalizedValueChanged(final DeviceParameter pParameter, final double pValue)
	{
	}

	void queueNotifyDirectParameterInitialDisplayedValues(final DirectParameterDisplayedValueChangedCallback pCallback,
		final String[] pIds, final String[] pValues)
	{
		queueCallback(() -> {
			for (int i = 0; i < pIds.length; ++i)
			{
				pCallback.valueChanged(pIds[i], pValues[i]);
			}
		});
	}
}
