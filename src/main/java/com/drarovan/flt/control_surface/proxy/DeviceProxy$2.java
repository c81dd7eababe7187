package com.drarovan.flt.control_surface.proxy;

import com.drarovan.ramona.core.CoreDevice;

import unnamed.Device;
import unnamed.SessionCapability;

class DeviceProxy$2 implements Runnable {
	
	DeviceProxy$2(final DeviceProxy this$0) {
		super();
		this.this$0 = this$0;
	}
	
	@Override
	public void run() {
		// The target is attached to its session's host only when it has a SessionCapability;
		// otherwise the task does nothing.
		if (this.this$0.getTarget() != null) {
			final Device localTarget = (Device)this.this$0.getTarget();
			final SessionCapability localSessionCapability = (SessionCapability)localTarget
					.<SessionCapability>getCapability(SessionCapability.class);
			if (localSessionCapability != null) {
				localSessionCapability.getService().getHost()
						.attachDevice((CoreDevice)this.this$0.getTarget());
			}
		}
	}
	
	final DeviceProxy this$0;
}
