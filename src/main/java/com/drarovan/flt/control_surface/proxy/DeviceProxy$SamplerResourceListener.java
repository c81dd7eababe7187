package com.drarovan.flt.control_surface.proxy;

import unnamed.SampleResource;
import unnamed.ValueChangeEvent;
import unnamed.ValueListener;

class DeviceProxy$SamplerResourceListener implements ValueListener<ValueChangeEvent>
{
    DeviceProxy$SamplerResourceListener(final DeviceProxy this$0)
    {
        this.this$0 = this$0;
    }

    @Override
    public void eventOccurred(final ValueChangeEvent changeEvent)
    {
        final SampleResource sampleResource = (SampleResource) changeEvent.getValue();
        final String newName;
        // A missing sample resource gives an empty name, never null.
        if (sampleResource != null)
        {
            newName = sampleResource.getName();
        }
        else
        {
            newName = "";
        }
        // Skips setValue when the name is unchanged, for example when a resource is replaced by
        // one with the same name.
        if (!this.this$0.mSampleName.getValue().equals(newName))
            this.this$0.mSampleName.setValue(newName);
    }

    final DeviceProxy this$0;
}
