/*
 * Receives a new boolean; BooleanValue and Cursor observers register implementations of it.
 */
package com.drarovan.extension.callback;

public interface BooleanValueChangedCallback {
    void valueChanged(boolean newValue);
}
