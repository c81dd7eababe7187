package com.drarovan.base.io;

import java.io.IOException;

/**
 * An IOException that carries another failure as its cause.
 */
public class WrappedIOException extends IOException {
    public WrappedIOException(final Throwable cause) {
        super(cause);
    }
}
