package com.drarovan.base.serial;

import java.io.IOException;
import java.util.UUID;

/**
 * A value tag, as attribute values are read with it.
 */
public interface SerialDecoder extends ValueTag {
    UUID readUuid(SerialInput input) throws IOException;
}
