package com.drarovan.ramona.core;

import java.util.UUID;

/**
 * A model object that carries a UUID of its own, a random one from its creation; reading and
 * copying assign the one they carry.
 */
public abstract class UniqueObject extends ModelObject implements UuidObject {
    private UUID uuid = UUID.randomUUID();

    @Override
    public UUID getUuid() {
        return uuid;
    }

    public void assignUuid(final UUID value) {
        uuid = value;
    }
}
