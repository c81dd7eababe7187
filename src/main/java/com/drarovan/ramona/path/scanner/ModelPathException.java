/*
 * Checked failure for path text or a step that cannot resolve.
 */
package com.drarovan.ramona.path.scanner;

public class ModelPathException extends Exception {
    public ModelPathException(String message) {
        super(message);
    }
}
