package com.drarovan.flt.control_surface.proxy;

import unnamed.ValueChangeEvent;
import unnamed.ValueListener;

class DeviceProxy$PluginBusCountListener implements ValueListener<ValueChangeEvent>
{
    DeviceProxy$PluginBusCountListener(final DeviceProxy this$0)
    {
        this.this$0 = this$0;
    }

    @Override
    public void eventOccurred(final ValueChangeEvent changeEvent)
    {
        // More than one active plugin bus counts as having layers; 0 or 1 gives false.
        final int numActivePluginBusses = ((Integer) changeEvent.getValue()).intValue();
        this.this$0.mHasLayersValue.addValue(numActivePluginBusses > 1);
    }

    final DeviceProxy this$0;
}
