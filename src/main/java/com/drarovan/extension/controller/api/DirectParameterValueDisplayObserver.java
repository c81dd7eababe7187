package com.drarovan.extension.controller.api;

/** Sends the displayed values of the device parameters with the ids it is given. */
public interface DirectParameterValueDisplayObserver {
    void setObservedParameterIds(String[] parameterIds);
}
