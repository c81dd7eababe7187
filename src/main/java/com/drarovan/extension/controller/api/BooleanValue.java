package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/** A boolean of the program that a controller script reads or observes. */
public interface BooleanValue {
    boolean get();

    void addValueObserver(BooleanValueChangedCallback callback);
}
