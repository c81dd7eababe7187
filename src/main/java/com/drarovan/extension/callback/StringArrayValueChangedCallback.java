/*
 * Receives a whole new string array, such as preset names, categories or creators.
 */
package com.drarovan.extension.callback;

public interface StringArrayValueChangedCallback {
    void valueChanged(String[] newValue);
}
