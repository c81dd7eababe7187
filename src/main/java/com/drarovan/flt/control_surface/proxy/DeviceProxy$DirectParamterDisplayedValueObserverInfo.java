package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.Checks;
import unnamed.Device;
import unnamed.DeviceParameter;
import unnamed.PluginParameter;
import unnamed.ValueChangeEvent;
import unnamed.ValueListener;

/**
 * info for one registered direct parameter displayed value observer
 */
class DeviceProxy$DirectParamterDisplayedValueObserverInfo implements DirectParameterValueDisplayObserver, ValueListener<ValueChangeEvent>
{
    public DeviceProxy$DirectParamterDisplayedValueObserverInfo(final DeviceProxy this$0,
                                                                final DirectParameterDisplayedValueChangedCallback callback,
                                                                final int maxChars)
    {
        this.this$0 = this$0;
        mCallback = callback;
        mMaxChars = maxChars;
    }

    /**
     * called from external controller
     */
    @Override
    public void setObservedParameterIds(final String[] parameterIds)
    {
        // Must be called on the control surface thread; the actual work is handed to the document
        // thread through exec.
        assert Checks.isTrue(this$0.isControlSurfaceThread());

        final String[] clonedParameterIds;
        // Null or empty input becomes an empty array, so the document-thread step never receives
        // null.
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

        this$0.exec(() -> doSetObservedParameterIds(clonedParameterIds));
    }

    /**
     * Runs on the document thread and rewires listeners from scratch. Every previously observed
     * plugin parameter is detached first, so a parameter dropped from the new ids stops notifying
     * this object.
     */
    private void doSetObservedParameterIds(final String[] newParameterIds)
    {
        assert Checks.isTrue(this$0.isDocumentThread());

        assert Checks.isTrue(newParameterIds != null);
        assert Checks.isTrue(ArrayUtils.isValid(newParameterIds));

        if (mObservedPluginParameters != null)
        {
            for (final PluginParameter param : mObservedPluginParameters)
                param.removeListener(this);
            mObservedPluginParameters.clear();
        }

        assert Checks.isTrue(mObservedPluginParameters == null || mObservedPluginParameters.isEmpty());
        // With no target, every id still gets an empty display value, so the array length always
        // matches the ids.
        final Device device = (Device) this$0.getTarget();

        final String[] displayValues = new String[newParameterIds.length];
        if (device != null)
        {
            for (int i = 0; i < newParameterIds.length; ++i)
            {
                final DeviceParameter parameter = device.getParameter(newParameterIds[i]);
                assert Checks.isTrue(parameter != null);
                // An unknown id gets an empty value, which keeps displayValues index-aligned with
                // newParameterIds.
                if (parameter != null)
                {
                    // Only plugin parameters are listened to; other parameters still contribute
                    // their current display value.
                    if (parameter instanceof PluginParameter)
                    {
                        final PluginParameter pluginParam = (PluginParameter) parameter;

                        // Created lazily, with enough capacity for the case where every id is a
                        // plugin parameter.
                        if (mObservedPluginParameters == null)
                            mObservedPluginParameters = new ArrayList<>(newParameterIds.length);

                        assert Checks.isTrue(mObservedPluginParameters != null);
                        mObservedPluginParameters.add(pluginParam);
                        pluginParam.addListener(this);
                    }

                    final String displayValue = parameter.getDisplayValue();
                    displayValues[i] = displayValue;
                }
                else
                {
                    displayValues[i] = "";
                }
            }
        }
        else
        {
            for (int i = 0; i < newParameterIds.length; ++i)
                displayValues[i] = "";
        }

        // Initial values go out in the same sorted order as the ids they belong to.
        this$0.queueNotifyDirectParameterInitialDisplayedValues(mCallback, newParameterIds, displayValues);

        // Replaced only after the listeners have been rewired, on the document thread.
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
    final DirectParameterDisplayedValueChangedCallback mCallback;
    final int mMaxChars;

    /**
     * this should not be accessed except in the document thread
     */
    private List<PluginParameter> mObservedPluginParameters;

    final DeviceProxy this$0;
}
