package com.drarovan.base.io;

/**
 * See {@link StreamUtils}.
 */
public final class StreamUtil extends StreamUtils {
    private StreamUtil() {
    }
}
