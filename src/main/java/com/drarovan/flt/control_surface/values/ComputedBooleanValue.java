/*
 * Holds a boolean set from code and tells its observers of each real change by queueing a callback
 * on the owner, not by calling them directly.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ProxyOwner;

/**
 * A boolean the program sets; its observers hear each change through the owner's callback queue.
 */
public class ComputedBooleanValue implements BooleanValue {
    private final ProxyOwner mOwner;
    /**
     * The loop in setBoolValue walks a snapshot, so an observer added during that loop misses that
     * change.
     */
    private final List<BooleanValueChangedCallback> mObservers = new CopyOnWriteArrayList<>();
    private volatile boolean mValue;

    public ComputedBooleanValue(final ProxyOwner owner, final boolean value) {
        mOwner = owner;
        mValue = value;
    }

    @Override
    public boolean get() {
        return mValue;
    }

    @Override
    public void addValueObserver(final BooleanValueChangedCallback callback) {
        mObservers.add(callback);
    }

    public void setBoolValue(final boolean value) {
        // Setting the current value again queues nothing, and a newly added observer gets no call
        // for the present value.
        if (value != mValue) {
            mValue = value;
            for (final BooleanValueChangedCallback observer : mObservers) {
                mOwner.queueCallback(() -> observer.valueChanged(value));
            }
        }
    }
}
