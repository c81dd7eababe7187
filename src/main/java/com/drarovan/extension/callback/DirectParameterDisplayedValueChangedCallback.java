/*
 * Receives one parameter id with its displayed text, one call per parameter.
 */
package com.drarovan.extension.callback;

public interface DirectParameterDisplayedValueChangedCallback {
    void valueChanged(String id, String value);
}
