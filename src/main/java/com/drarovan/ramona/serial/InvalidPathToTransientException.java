/*
 * Document error for a path that cannot be resolved from a scope object, joining path, scope and
 * reason.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ModelObject;

public class InvalidPathToTransientException extends InvalidDocumentException {
    public InvalidPathToTransientException(ModelObject scope, String path, String message) {
        super("Cannot resolve " + path + " from " + scope + ": " + message);
    }
}
