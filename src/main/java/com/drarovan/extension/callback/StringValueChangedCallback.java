/*
 * Receives a new string, such as the name of a device or of its sample.
 */
package com.drarovan.extension.callback;

public interface StringValueChangedCallback {
    void valueChanged(String newValue);
}
