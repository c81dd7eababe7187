/*
 * Exposes one device of the program to a controller script and keeps what the script sees in step
 * as the target device changes. Script calls are wrapped in small task objects that exec runs on
 * the document thread, where they read or change the target and its preset search session. Results
 * go back to the script through queueCallback on the control-surface thread. Connecting a device
 * creates the preset search session and registers six listeners. The base class then connects the
 * script's property observers, which read that session. Direct-parameter observers keep sorted id
 * arrays so that displayed-value events reach only the callbacks that asked for those parameters.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.document.core.iface.DisplaySettingsOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.Checks;
import unnamed.Device;
import unnamed.DeviceContentsEvent;
import unnamed.DeviceParameter;
import unnamed.Dispatcher;
import unnamed.DisplayedValueEvent;
import unnamed.ListListener;
import unnamed.NameSetting;
import unnamed.NameValue;
import unnamed.NormalizedValueEvent;
import unnamed.ObservableList;
import unnamed.PluginParameter;
import unnamed.PopupNotifications;
import unnamed.PresetCategoryGroup;
import unnamed.PresetCreatorGroup;
import unnamed.PresetEntry;
import unnamed.PresetFile;
import unnamed.PresetResultList;
import unnamed.PresetSearchSession;
import unnamed.PropertyProxy;
import unnamed.ProxyOwner;
import unnamed.Reader;
import unnamed.SampleResource;
import unnamed.SelectedPresetEvent;
import unnamed.SessionCapability;
import unnamed.SettableObjectValue;
import unnamed.ValueChangeEvent;
import unnamed.ValueListener;

/**
 * The device a controller script works on: its name, layers, sample, direct parameters and a
 * search through its presets, which lives while a device is the target.
 */
public class DeviceProxy extends ControlSurfaceObject<Device> implements com.drarovan.extension.controller.api.Device
{
	/**
	 * Created in connectToTarget and nulled in disconnectFromTarget, so it is non-null only while
	 * a device is connected. The tasks test it so that a call that runs with no target does
	 * nothing.
	 */
	PresetSearchSession mPresetSearchSession;
	/**
	 * Starts false and follows the target's active plugin bus count. disconnectFromTarget resets
	 * it to false.
	 */
	final ComputedBooleanValue mHasLayersValue = new ComputedBooleanValue(this, false);
	/**
	 * The target's sample name, or "" when there is no sample or no target. Script observers
	 * listen to this value rather than to the device, so they stay registered across target
	 * changes.
	 */
	final SettableObjectValue mSampleName = new SettableObjectValue("");

	/** The preset the target loaded last, whose category and creator the stored search state is. */
	private PresetFile mSelectedPreset;

	/**
	 * Each listener is made once and kept, so disconnectFromTarget removes the same instance that
	 * connectToTarget added.
	 */
	private final SelectedPresetListener mSelectedPresetListener = new SelectedPresetListener(this);
	private final DeviceContentsListener mDeviceContentsListener = new DeviceContentsListener(this);
	private final DisplayedValueListener mDisplayedValueListener = new DisplayedValueListener(this);
	private final NormalizedValueListener mNormalizedValueListener = new NormalizedValueListener(this);
	private final PluginBusCountListener mPluginBusCountListener =
		new PluginBusCountListener(this);
	private final SamplerResourceListener mSamplerResourceListener =
		new SamplerResourceListener(this);

	/** Used on the document thread only. */
	private final List<DirectParameterDisplayedValueObserverInfo> mDirectParameterObservers = new ArrayList<>();

	public DeviceProxy(final ControlSurfaceObject pParent)
	{
		super(pParent);
	}

	@Override
	public void addNameObserver(final StringValueChangedCallback pCallback)
	{
		// This observer connects only when the target is a DisplaySettingsOwner, because the base
		// class checks each observer's getObjectClass against the target.
		addObserver(new NameProxy(this, this, pCallback));
	}

	@Override
	public void addSampleNameObserver(final StringValueChangedCallback pCallback)
	{
		// The listener is registered on the document thread, where mSampleName changes. Each
		// change is then passed to the script by queueCallback on the control-surface thread.
		exec(() -> mSampleName.addListener((Reader<ValueChangeEvent>)event ->
			queueCallback(() -> pCallback.valueChanged((String)event.getValue()))));
	}

	@Override
	public BooleanValue hasLayers()
	{
		// The same value object serves across target changes, so a script may keep the reference
		// it gets here.
		return mHasLayersValue;
	}

	@Override
	public void attachToSessionHost()
	{
		// Runs later on the document thread, and does nothing if by then no device is connected or
		// the device has no session capability.
		exec(new AttachToSessionHostTask(this));
	}

	@Override
	public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(
		final DirectParameterDisplayedValueChangedCallback pCallback, final int pMaxChars)
	{
		// Made on the script's thread and returned at once, so the script can set its ids. Only
		// the list insertion is carried to the document thread, the one thread that reads
		// mDirectParameterObservers.
		final DirectParameterDisplayedValueObserverInfo observer =
			new DirectParameterDisplayedValueObserverInfo(this, pCallback, pMaxChars);
		exec(() -> mDirectParameterObservers.add(observer));
		return observer;
	}

	@Override
	public void addPresetNamesObserver(final StringArrayValueChangedCallback pCallback)
	{
		// The preset observers read mPresetSearchSession. It exists whenever they are connected,
		// because the base class calls connectToTarget before connectObservers.
		addObserver(new PresetNamesProxy(this, this, pCallback));
	}

	@Override
	public void addPresetCategoriesObserver(final StringArrayValueChangedCallback pCallback)
	{
		addObserver(new PresetCategoriesProxy(this, this, pCallback));
	}

	@Override
	public void addPresetCreatorsObserver(final StringArrayValueChangedCallback pCallback)
	{
		addObserver(new PresetCreatorsProxy(this, this, pCallback));
	}

	@Override
	public void setPresetCategory(final int pIndex)
	{
		// Index 0 clears the category, and index n selects item n-1. This matches the array
		// PresetCategoriesProxy sends, whose first entry is the default.
		exec(new SelectPresetCategoryTask(this, pIndex));
	}

	@Override
	public void setPresetCreator(final int pIndex)
	{
		// Same numbering as setPresetCategory, against the array PresetCreatorsProxy sends.
		exec(new SelectPresetCreatorTask(this, pIndex));
	}

	@Override
	public void loadPreset(final int pIndex)
	{
		// The index counts into the current search results, in the order PresetNamesProxy sends
		// their names. An out-of-range index is ignored when the task runs.
		exec(new LoadPresetTask(this, pIndex));
	}

	@Override
	public void restorePresetSearch()
	{
		exec(new RestorePresetSearchTask(this));
	}

	/** The observed parameters are looked up again on the new target. */
	@Override
	public void setTarget(final Device pTarget)
	{
		// The base class swaps the target first, so getTarget already gives the new device, or
		// null, when the observers are refreshed.
		super.setTarget(pTarget);
		// Hands each observer its own ids again, so they are looked up on the new device, or get
		// "" when no device remains.
		deviceContentsChanged();
	}

	@Override
	protected void connectToTarget(final Device pDevice)
	{
		// Must come first, because the readers added below and the observers the base class
		// connects next both use the session.
		mPresetSearchSession = new PresetSearchSession(pDevice.getPresets());
		// Four readers go on the device and two listeners on its values. disconnectFromTarget
		// removes the same six.
		pDevice.addReader(SelectedPresetEvent.class, mSelectedPresetListener);
		pDevice.addReader(DeviceContentsEvent.class, mDeviceContentsListener);
		pDevice.addReader(DisplayedValueEvent.class, mDisplayedValueListener);
		pDevice.addReader(NormalizedValueEvent.class, mNormalizedValueListener);
		pDevice.getActivePluginBusCount().addListener(mPluginBusCountListener);
		pDevice.getSampleResource().addListener(mSamplerResourceListener);
		// The values at connection go through the same listeners as their later changes.
		mPluginBusCountListener.eventOccurred(new ValueChangeEvent(pDevice.getActivePluginBusCount().getValue()));
		mSamplerResourceListener.eventOccurred(new ValueChangeEvent(pDevice.getSampleResource().getValue()));
		// getTarget already returns pDevice here, because the base class sets the target before
		// calling connectToTarget.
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
		// While no device is connected, the script sees no layers and an empty sample name.
		mHasLayersValue.setBoolValue(false);
		mSampleName.setValue("");
		mSelectedPreset = null;
		// Nulled last. The base class has already disconnected the observers that use the session,
		// since it disconnects observers before calling this method.
		mPresetSearchSession = null;
	}

	/** Selects the category and creator of the preset the target loaded last, or none. */
	void updatePresetSearchSessionFromStoredState()
	{
		// selectNamed is passed null for both groups when no loaded preset was found.
		mPresetSearchSession.getCategories().selectNamed(mSelectedPreset != null ? mSelectedPreset.getCategory() : null);
		mPresetSearchSession.getCreator().selectNamed(mSelectedPreset != null ? mSelectedPreset.getCreator() : null);
	}

	void updateSelectedPresetMetadata()
	{
		// Starting from null means a preset path that matches no file leaves no stale preset. The
		// loop has no break, so if several files share the path, the last one wins.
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
		// Placed before the creator's name in the notification that RestorePresetSearchTask shows.
		return "Creator: ";
	}

	void showPresetNotification(final String pName, final String pPrefix)
	{
		// The two strings are joined with no separator, so "Creator: " and "Keys" give "Creator:
		// Keys".
		PopupNotifications.show(pPrefix + pName);
	}

	/** Has every direct-parameter observer look its parameters up again. */
	void deviceContentsChanged()
	{
		// Runs on the document thread, the only thread that touches this list.
		for (final DirectParameterDisplayedValueObserverInfo observer : mDirectParameterObservers)
		{
			// Null means the script has never set ids, so there is nothing to look up again. The
			// stored ids are already sorted, and sending them back through setObservedParameterIds
			// on the control-surface thread repeats the whole lookup against the current target.
			final String[] ids = observer.mObservedParameterIds;
			if (ids != null)
			{
				queueCallback(() -> observer.setObservedParameterIds(ids));
			}
		}
	}

	/** Sends the new text to the observers of the parameter, cut to each one's maximum length. */
	void directParameterDisplayedValueChanged(final DeviceParameter pParameter, final String pValue)
	{
		for (final DirectParameterDisplayedValueObserverInfo observer : mDirectParameterObservers)
		{
			// binarySearch is valid here because setObservedParameterIds always stores a sorted
			// copy. For example, ids ["a","c"] find "c" at index 1, and "b" gives a negative
			// result.
			if (observer.mObservedParameterIds != null
				&& Arrays.binarySearch(observer.mObservedParameterIds, pParameter.getId()) >= 0)
			{
				// For example, with mMaxChars 4 the text "1200 Hz" is sent as "1200", while "50%"
				// is sent whole.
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
			// One task sends every pair in order, so the script receives the initial values in
			// sorted id order. pIds and pValues have equal lengths, as doSetObservedParameterIds
			// builds them.
			for (int i = 0; i < pIds.length; ++i)
			{
				pCallback.valueChanged(pIds[i], pValues[i]);
			}
		});
	}

	/**
	 * Re-applies the stored category and creator, refreshes the creator group, and announces its
	 * first entry in a popup.
	 */
	static class RestorePresetSearchTask implements Runnable {

		RestorePresetSearchTask(final DeviceProxy deviceProxy) {
			super();
			this.mDeviceProxy = deviceProxy;
		}

		@Override
		public void run() {
			// Both are null after a disconnect, so a call queued before the device went away does
			// nothing.
			if (this.mDeviceProxy.getTarget() != null && this.mDeviceProxy.mPresetSearchSession != null) {
				this.mDeviceProxy.updatePresetSearchSessionFromStoredState();
				final PresetCreatorGroup creator = this.mDeviceProxy.mPresetSearchSession.getCreator();
				creator.refresh();
				// Item 0 may be absent after the refresh, and then no notification is shown.
				final PresetEntry rootEntry = creator.getItem(0);
				if (rootEntry != null) {
					this.mDeviceProxy.showPresetNotification(rootEntry.getName(), this.mDeviceProxy.getPresetCreatorPrefix());
				}
			}
		}

		final DeviceProxy mDeviceProxy;
	}

	static class AttachToSessionHostTask implements Runnable {

		AttachToSessionHostTask(final DeviceProxy deviceProxy) {
			super();
			this.mDeviceProxy = deviceProxy;
		}

		@Override
		public void run() {
			if (this.mDeviceProxy.getTarget() != null) {
				final Device target = this.mDeviceProxy.getTarget();
				// The session host is reached through the device's capability. A device without
				// that capability is left unattached.
				final SessionCapability sessionCapability = target
						.<SessionCapability>getCapability(SessionCapability.class);
				if (sessionCapability != null) {
					sessionCapability.getService().getHost()
							.attachDevice(this.mDeviceProxy.getTarget());
				}
			}
		}

		final DeviceProxy mDeviceProxy;
	}

	/**
	 * Follows the name in a DisplaySettingsOwner target's display settings and sends its text. It
	 * sends "" when there is no name or no target.
	 */
	static class NameProxy extends PropertyProxy<DisplaySettingsOwner> {

		NameProxy(final DeviceProxy deviceProxy, final ProxyOwner owner, final StringValueChangedCallback callback) {
			super(owner, callback);
			this.mDeviceProxy = deviceProxy;
			this.mSourceListener = new DisplaySettingsListener(this);
		}

		@Override
		public void connectTo(final DisplaySettingsOwner source) {
			// The settings object is kept so that disconnectFrom removes the listener from the
			// same object it was added to.
			this.mDisplaySettings = source.getDisplaySettings();
			this.mDisplaySettings.addListener(this.mSourceListener);
			// Sends the current name at once, so the script gets a value on connect and not only
			// on the next change.
			this.sendName(this.mDisplaySettings.getNameValue());
		}

		@Override
		public Class getObjectClass() {
			return DisplaySettingsOwner.class;
		}

		@Override
		public void disconnectFrom(final DisplaySettingsOwner source) {
			this.mDisplaySettings.removeListener(this.mSourceListener);
			this.mDisplaySettings = null;
			// Sending "" clears the script's name when the target goes away.
			this.sendName(null);
		}

		final void sendName(final NameValue nameValue) {
			if (nameValue != null) {
				this.sendValue(nameValue.getText());
			} else {
				this.sendValue("");
			}
		}

		private void sendValue(final String string) {
			this.queueCallback(() -> ((StringValueChangedCallback)mCallback).valueChanged(string));
		}

		final DeviceProxy mDeviceProxy;
		NameSetting mDisplaySettings;
		public Reader<ValueChangeEvent> mSourceListener;
	}

	static class DisplaySettingsListener implements Reader<ValueChangeEvent> {
		DisplaySettingsListener(final NameProxy nameProxy) {
			super();
			this.mNameProxy = nameProxy;
		}

		@Override
		public void eventOccurred(final ValueChangeEvent changeEvent) {
			this.mNameProxy.sendName((NameValue)changeEvent.getValue());
		}

		final NameProxy mNameProxy;
	}

	/**
	 * Sends the names of the presets in the current search results. Result-list changes and
	 * category or creator selections mark the names stale.
	 */
	static class PresetNamesProxy extends PropertyProxy<Device> {

		PresetNamesProxy(final DeviceProxy deviceProxy, final ProxyOwner owner, final StringArrayValueChangedCallback callback) {
			super(owner, callback);
			this.mPresetResultsListener = new PresetResultsListener(this);
			this.mPresetFilterListener = new PresetFilterListener(this);
			this.mDeviceProxy = deviceProxy;
		}

		@Override
		public void connectTo(final Device target) {
			// The first names are sent before the listeners are added. Later changes arrive
			// through invalidatePresetNames.
			this.sendValue(target);
			this.mDeviceProxy.mPresetSearchSession.getResults().addListener(this.mPresetResultsListener);
			// A change of category or creator selection also triggers a refresh of the names.
			this.mDeviceProxy.mPresetSearchSession.getCategories().addListener(this.mPresetFilterListener);
			this.mDeviceProxy.mPresetSearchSession.getCreator().addListener(this.mPresetFilterListener);
		}

		@Override
		public Class getObjectClass() {
			return Device.class;
		}

		@Override
		public void disconnectFrom(final Device target) {
			// Runs while mPresetSearchSession still exists, because the base class disconnects
			// observers before disconnectFromTarget nulls it.
			this.mDeviceProxy.mPresetSearchSession.getResults().removeListener(this.mPresetResultsListener);
			this.mDeviceProxy.mPresetSearchSession.getCategories().removeListener(this.mPresetFilterListener);
			this.mDeviceProxy.mPresetSearchSession.getCreator().removeListener(this.mPresetFilterListener);
			final String[] emptyArray = new String[0];
			// An empty array tells the script that there are no presets.
			this.queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(emptyArray));
		}

		public void sendValue(final Device target) {
			final PresetResultList results = this.mDeviceProxy.mPresetSearchSession.getResults();
			final int size = results.size();
			final String[] value = new String[size];
			for (int i = 0; i < size; ++i) {
				value[i] = ((PresetFile)results.getItem(i)).getName();
			}
			this.queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(value));
		}

		// Coalesces several list changes into one update on the dispatcher
		final void invalidatePresetNames() {
			// The flag makes any number of invalidations before the posted task runs produce one
			// update. For example, ten items inserted one by one post a single task, which reads
			// the list once.
			if (!this.mHasInvalidatedPresetNames) {
				this.mHasInvalidatedPresetNames = true;
				Dispatcher.getInstance().invokeLater(() -> {
					validatePresetNames();
					// The flag is cleared only after validating, so an invalidation raised during
					// validation posts no further task.
					this.mHasInvalidatedPresetNames = false;
				});
			}
		}

		private void validatePresetNames() {
			// The target may be gone by the time this runs. In that case the script receives an
			// empty list.
			final Device target = this.mDeviceProxy.getTarget();
			if (target != null) {
				final PresetResultList results = this.mDeviceProxy.mPresetSearchSession.getResults();
				final int size = results.size();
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

		final DeviceProxy mDeviceProxy;
		private boolean mHasInvalidatedPresetNames;
		public ListListener mPresetResultsListener;
		public Reader<Object> mPresetFilterListener;
	}

	/**
	 * Every list notification, whatever its index or count, only marks the names stale.
	 */
	static class PresetResultsListener extends ListListener {
		PresetResultsListener(final PresetNamesProxy presetNamesProxy) {
			super();
			this.mPresetNamesProxy = presetNamesProxy;
		}

		@Override
		public void addedAsListenerTo(final ObservableList observableList) {
			this.mPresetNamesProxy.invalidatePresetNames();
		}

		@Override
		public void insertedItems(final ObservableList observableList, final int index, final int count) {
			this.mPresetNamesProxy.invalidatePresetNames();
		}

		@Override
		public void aboutToRemoveAsListenerFrom(final ObservableList observableList) {
			this.mPresetNamesProxy.invalidatePresetNames();
		}

		@Override
		public void changedItems(final ObservableList observableList, final int index, final int count) {
			this.mPresetNamesProxy.invalidatePresetNames();
		}

		@Override
		public void aboutToRemoveItems(final ObservableList observableList, final int index, final int count) {
			this.mPresetNamesProxy.invalidatePresetNames();
		}

		@Override
		protected void insertedItem(final ObservableList observableList, final Object item, final int index) {
			this.mPresetNamesProxy.invalidatePresetNames();
		}

		@Override
		protected void aboutToRemoveItem(final ObservableList observableList, final Object item, final int index) {
			this.mPresetNamesProxy.invalidatePresetNames();
		}

		final PresetNamesProxy mPresetNamesProxy;
	}

	static class PresetFilterListener implements Reader<Object> {
		PresetFilterListener(final PresetNamesProxy presetNamesProxy) {
			super();
			this.mPresetNamesProxy = presetNamesProxy;
		}

		@Override
		public void eventOccurred(final Object value) {
			// The event value is ignored, so any filter event marks the names stale.
			this.mPresetNamesProxy.invalidatePresetNames();
		}

		final PresetNamesProxy mPresetNamesProxy;
	}

	/**
	 * Sends the category names with the default entry first, so index i of the array the script
	 * gets matches setPresetCategory(i).
	 */
	static class PresetCategoriesProxy extends PropertyProxy<Device> {

		PresetCategoriesProxy(final DeviceProxy deviceProxy, final ProxyOwner owner, final StringArrayValueChangedCallback callback) {
			super(owner, callback);
			this.mPresetCategoryListener = new PresetCategoryListener(this);
			this.mDeviceProxy = deviceProxy;
		}

		@Override
		public void connectTo(final Device target) {
			this.sendValue(target);
			// Listening starts after the first send, and each later event resends the whole array.
			this.mDeviceProxy.mPresetSearchSession.getCategories().addListener(this.mPresetCategoryListener);
		}

		@Override
		public void disconnectFrom(final Device target) {
			this.mDeviceProxy.mPresetSearchSession.getCategories().removeListener(this.mPresetCategoryListener);
			final String[] emptyArray = new String[0];
			this.queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(emptyArray));
		}

		public void sendValue(final Device target) {
			final PresetCategoryGroup categories = this.mDeviceProxy.mPresetSearchSession.getCategories();
			final List<PresetEntry> items = categories.getItems();
			final int size = items.size();
			// For example, items "Bass" and "Pad" give [default name, "Bass", "Pad"], and
			// setPresetCategory(2) then selects getItemAt(1), which is "Pad".
			final String[] value = new String[size + 1];
			value[0] = categories.getDefault().getName();
			for (int i = 0; i < size; ++i) {
				value[i + 1] = items.get(i).getName();
			}
			this.queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(value));
		}

		@Override
		public Class getObjectClass() {
			return Device.class;
		}

		final DeviceProxy mDeviceProxy;
		public Reader<Object> mPresetCategoryListener;
	}

	static class PresetCategoryListener implements Reader<Object> {
		PresetCategoryListener(final PresetCategoriesProxy presetCategoriesProxy) {
			super();
			this.mPresetCategoriesProxy = presetCategoriesProxy;
		}

		@Override
		public void eventOccurred(final Object value) {
			// Recomputes the full array on every event, with no coalescing like
			// invalidatePresetNames.
			this.mPresetCategoriesProxy.sendValue(this.mPresetCategoriesProxy.mDeviceProxy.getTarget());
		}

		final PresetCategoriesProxy mPresetCategoriesProxy;
	}

	/**
	 * Same shape as PresetCategoriesProxy, for the creator group and setPresetCreator.
	 */
	static class PresetCreatorsProxy extends PropertyProxy<Device> {

		PresetCreatorsProxy(final DeviceProxy deviceProxy, final ProxyOwner owner, final StringArrayValueChangedCallback callback) {
			super(owner, callback);
			this.mPresetCreatorListener = new PresetCreatorListener(this);
			this.mDeviceProxy = deviceProxy;
		}

		@Override
		public void connectTo(final Device target) {
			this.sendValue(target);
			this.mDeviceProxy.mPresetSearchSession.getCreator().addListener(this.mPresetCreatorListener);
		}

		public void sendValue(final Device target) {
			final PresetCreatorGroup creator = this.mDeviceProxy.mPresetSearchSession.getCreator();
			final List<PresetEntry> items = creator.getItems();
			final int size = items.size();
			final String[] value = new String[size + 1];
			// Entry 0 is the default creator, so index i of this array matches
			// setPresetCreator(i).
			value[0] = creator.getDefault().getName();
			for (int i = 0; i < size; ++i) {
				value[i + 1] = items.get(i).getName();
			}
			this.queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(value));
		}

		@Override
		public void disconnectFrom(final Device target) {
			this.mDeviceProxy.mPresetSearchSession.getCreator().removeListener(this.mPresetCreatorListener);
			final String[] emptyArray = new String[0];
			this.queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(emptyArray));
		}

		@Override
		public Class getObjectClass() {
			return Device.class;
		}

		final DeviceProxy mDeviceProxy;
		public Reader<Object> mPresetCreatorListener;
	}

	static class PresetCreatorListener implements Reader<Object> {
		PresetCreatorListener(final PresetCreatorsProxy presetCreatorsProxy) {
			super();
			this.mPresetCreatorsProxy = presetCreatorsProxy;
		}

		@Override
		public void eventOccurred(final Object value) {
			// Each event resends the whole creator list at once.
			this.mPresetCreatorsProxy.sendValue(this.mPresetCreatorsProxy.mDeviceProxy.getTarget());
		}

		final PresetCreatorsProxy mPresetCreatorsProxy;
	}

	static class LoadPresetTask implements Runnable {

		LoadPresetTask(final DeviceProxy deviceProxy, final int index) {
			super();
			this.mDeviceProxy = deviceProxy;
			this.mIndex = index;
		}

		@Override
		public void run() {
			if (this.mDeviceProxy.getTarget() != null && this.mDeviceProxy.mPresetSearchSession != null) {
				final PresetResultList results = this.mDeviceProxy.mPresetSearchSession.getResults();
				// Only indexes from 0 to size-1 load. For example, with 3 results, indexes 0 to 2
				// load, and -1 or 3 are ignored.
				if (this.mIndex >= 0 && this.mIndex < results.size()) {
					final PresetFile file = (PresetFile)results.getItem(this.mIndex);
					assert Checks.isTrue(file != null);
					if (file != null) {
						// Loads by the file's absolute path, the same form that
						// updateSelectedPresetMetadata compares with the device's preset path.
						this.mDeviceProxy.getTarget().loadPresetFile(file.getFile().getAbsolutePath());
					}
				}
			}
		}

		final DeviceProxy mDeviceProxy;
		final int mIndex;
	}

	static class SelectPresetCategoryTask implements Runnable {

		SelectPresetCategoryTask(final DeviceProxy deviceProxy, final int index) {
			super();
			this.mDeviceProxy = deviceProxy;
			this.mIndex = index;
		}

		@Override
		public void run() {
			// Only the session is tested. It is null whenever no target is connected, so the call
			// is dropped.
			if (this.mDeviceProxy.mPresetSearchSession != null) {
				final PresetCategoryGroup categories = this.mDeviceProxy.mPresetSearchSession.getCategories();
				// index 0 stands for "no category selected"
				if (this.mIndex == 0) {
					// Clearing leaves the results unfiltered by category.
					categories.clear();
				} else if (this.mIndex > 0 && categories.size() >= this.mIndex) {
					// For example, with 3 categories, index 3 selects getItemAt(2), while index 4
					// or a negative index changes nothing.
					categories.select(categories.getItemAt(this.mIndex - 1));
				}
			}
		}

		final DeviceProxy mDeviceProxy;
		final int mIndex;
	}

	static class SelectPresetCreatorTask implements Runnable {

		SelectPresetCreatorTask(final DeviceProxy deviceProxy, final int index) {
			super();
			this.mDeviceProxy = deviceProxy;
			this.mIndex = index;
		}

		@Override
		public void run() {
			if (this.mDeviceProxy.mPresetSearchSession != null) {
				final PresetCreatorGroup creator = this.mDeviceProxy.mPresetSearchSession.getCreator();
				// index 0 stands for "no creator selected"
				if (this.mIndex == 0) {
					// Clearing leaves the results unfiltered by creator.
					creator.clear();
				} else if (this.mIndex > 0 && creator.size() >= this.mIndex) {
					// As for categories, index n picks item n-1 only when n is at most the group
					// size.
					creator.select(creator.getItemAt(this.mIndex - 1));
				}
			}
		}

		final DeviceProxy mDeviceProxy;
		final int mIndex;
	}

	static class SelectedPresetListener implements Reader<SelectedPresetEvent> {

		SelectedPresetListener(final DeviceProxy deviceProxy) {
			super();
			this.mDeviceProxy = deviceProxy;
		}

		@Override
		public void eventOccurred(final SelectedPresetEvent changeEvent) {
			// Finds again the preset whose file matches the device's preset path, so
			// restorePresetSearch uses the latest loaded preset.
			this.mDeviceProxy.updateSelectedPresetMetadata();
		}

		final DeviceProxy mDeviceProxy;
	}

	static class DeviceContentsListener implements Reader<DeviceContentsEvent> {

		DeviceContentsListener(final DeviceProxy deviceProxy) {
			super();
			this.mDeviceProxy = deviceProxy;
		}

		@Override
		public void eventOccurred(final DeviceContentsEvent changeEvent) {
			// Each observer's ids are looked up again on the device.
			this.mDeviceProxy.deviceContentsChanged();
		}

		final DeviceProxy mDeviceProxy;
	}

	static class DisplayedValueListener implements Reader<DisplayedValueEvent> {

		DisplayedValueListener(final DeviceProxy deviceProxy) {
			super();
			this.mDeviceProxy = deviceProxy;
		}

		@Override
		public void eventOccurred(final DisplayedValueEvent changeEvent) {
			final DeviceParameter parameter = changeEvent.getParameter();
			final String value = changeEvent.getDisplayedValue();
			// directParameterDisplayedValueChanged passes this on only to observers whose ids
			// include the parameter.
			this.mDeviceProxy.directParameterDisplayedValueChanged(parameter, value);
		}

		final DeviceProxy mDeviceProxy;
	}

	static class NormalizedValueListener implements Reader<NormalizedValueEvent> {

		NormalizedValueListener(final DeviceProxy deviceProxy) {
			super();
			this.mDeviceProxy = deviceProxy;
		}

		@Override
		public void eventOccurred(final NormalizedValueEvent changeEvent) {
			final DeviceParameter parameter = changeEvent.getParameter();
			final double value = changeEvent.getValue();
			this.mDeviceProxy.directParameterNormalizedValueChanged(parameter, value);
		}

		final DeviceProxy mDeviceProxy;
	}

	/**
	 * info for one registered direct parameter displayed value observer
	 */
	static class DirectParameterDisplayedValueObserverInfo implements DirectParameterValueDisplayObserver, ValueListener<ValueChangeEvent>
	{
		/**
		 * Constructed on the script's thread. Its ids stay null until the first
		 * setObservedParameterIds has run on the document thread.
		 */
		public DirectParameterDisplayedValueObserverInfo(final DeviceProxy deviceProxy,
			final DirectParameterDisplayedValueChangedCallback callback,
			final int maxChars)
		{
			this.mDeviceProxy = deviceProxy;
			mCallback = callback;
			mMaxChars = maxChars;
		}

		/**
		 * called from external controller
		 */
		@Override
		public void setObservedParameterIds(final String[] parameterIds)
		{
			assert Checks.isTrue(mDeviceProxy.isControlSurfaceThread());

			final String[] clonedParameterIds;
			// Null or empty input becomes an empty array, so after the first call the stored ids
			// are never null. The script can clear its list by passing either.
			if (parameterIds != null && parameterIds.length > 0)
			{
				/*
				 * the update runs asynchronously, so work on a sorted copy and
				 * leave the caller's array untouched
				 */
				clonedParameterIds = parameterIds.clone();
				Arrays.sort(clonedParameterIds);
			}
			else
			{
				clonedParameterIds = new String[0];
			}

			// Only the private copy crosses to the document thread, so the caller's array is never
			// shared between the threads.
			mDeviceProxy.exec(() -> doSetObservedParameterIds(clonedParameterIds));
		}

		private void doSetObservedParameterIds(final String[] newParameterIds)
		{
			assert Checks.isTrue(mDeviceProxy.isDocumentThread());

			assert Checks.isTrue(newParameterIds != null);
			assert Checks.isTrue(ArrayUtils.isValid(newParameterIds));

			// Listeners on the previous parameters come off first, so the observer listens only to
			// the parameters of the new list.
			if (mObservedPluginParameters != null)
			{
				for (final PluginParameter param : mObservedPluginParameters)
					param.removeListener(this);
				mObservedPluginParameters.clear();
			}

			assert Checks.isTrue(mObservedPluginParameters == null || mObservedPluginParameters.isEmpty());
			// The target is read when the task runs, and may differ from the target at the time
			// the script made the call.
			final Device device = mDeviceProxy.getTarget();

			final String[] displayValues = new String[newParameterIds.length];
			if (device != null)
			{
				for (int i = 0; i < newParameterIds.length; ++i)
				{
					final DeviceParameter parameter = device.getParameter(newParameterIds[i]);
					assert Checks.isTrue(parameter != null);
					// An id the device does not know gets "" as its display value instead of
					// failing.
					if (parameter != null)
					{
						// Only plugin parameters get a listener. Other kinds still report their
						// current display value.
						if (parameter instanceof PluginParameter)
						{
							final PluginParameter pluginParam = (PluginParameter) parameter;

							if (mObservedPluginParameters == null)
								mObservedPluginParameters = new ArrayList<>(newParameterIds.length);

							assert Checks.isTrue(mObservedPluginParameters != null);
							mObservedPluginParameters.add(pluginParam);
							pluginParam.addListener(this);
						}

						displayValues[i] = parameter.getDisplayValue();
					}
					else
					{
						displayValues[i] = "";
					}
				}
			}
			else
			{
				// With no device, every id gets "", so the script still receives one value per id.
				for (int i = 0; i < newParameterIds.length; ++i)
					displayValues[i] = "";
			}

			// The initial values are queued before the ids are stored. Both happen in this one
			// document-thread task, so no displayed-value event can reach this observer before its
			// initial values are queued.
			mDeviceProxy.queueNotifyDirectParameterInitialDisplayedValues(mCallback, newParameterIds, displayValues);

			// From here on, directParameterDisplayedValueChanged routes changes of these ids to
			// this observer.
			mObservedParameterIds = newParameterIds;
		}

		/**
		 * called when an observed plugin parameter changes
		 */
		public void eventOccurred(final ValueChangeEvent changeEvent)
		{
			// changes of single parameters are not forwarded from here
		}

		/** if null, no parameters are being observed */
		String[] mObservedParameterIds;
		/**
		 * Invoked on the control-surface thread through queueCallback.
		 */
		final DirectParameterDisplayedValueChangedCallback mCallback;
		/**
		 * The longest text sent for a change. The initial values queued by
		 * doSetObservedParameterIds are sent without this cut.
		 */
		final int mMaxChars;

		/**
		 * this should not be accessed except in the document thread
		 */
		private List<PluginParameter> mObservedPluginParameters;

		final DeviceProxy mDeviceProxy;
	}

	static class PluginBusCountListener implements ValueListener<ValueChangeEvent>
	{
		PluginBusCountListener(final DeviceProxy deviceProxy)
		{
			this.mDeviceProxy = deviceProxy;
		}

		@Override
		public void eventOccurred(final ValueChangeEvent changeEvent)
		{
			final int numActivePluginBusses = ((Integer) changeEvent.getValue()).intValue();
			// For example, a count of 1 gives false and a count of 2 gives true. The event value
			// is cast to Integer.
			this.mDeviceProxy.mHasLayersValue.setBoolValue(numActivePluginBusses > 1);
		}

		final DeviceProxy mDeviceProxy;
	}

	static class SamplerResourceListener implements ValueListener<ValueChangeEvent>
	{
		SamplerResourceListener(final DeviceProxy deviceProxy)
		{
			this.mDeviceProxy = deviceProxy;
		}

		@Override
		public void eventOccurred(final ValueChangeEvent changeEvent)
		{
			final SampleResource sampleResource = (SampleResource) changeEvent.getValue();
			final String newName;
			if (sampleResource != null)
			{
				newName = sampleResource.getName();
			}
			else
			{
				newName = "";
			}
			// A null resource maps to "", and the value is set only when the name differs from the
			// stored one.
			if (!this.mDeviceProxy.mSampleName.getValue().equals(newName))
				this.mDeviceProxy.mSampleName.setValue(newName);
		}

		final DeviceProxy mDeviceProxy;
	}
}
