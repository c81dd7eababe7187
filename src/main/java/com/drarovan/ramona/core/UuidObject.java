package com.drarovan.ramona.core;

import java.util.UUID;

/**
 * An object with a UUID.
 */
public interface UuidObject {
    UUID getUuid();
}
