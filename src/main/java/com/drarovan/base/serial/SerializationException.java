/*
 * An IOException for serialization failures, so stream code handles them with other I/O errors;
 * message and cause optional.
 */
package com.drarovan.base.serial;

import java.io.IOException;

public class SerializationException extends IOException {
    public SerializationException() {
    }

    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
