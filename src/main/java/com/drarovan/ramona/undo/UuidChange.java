package com.drarovan.ramona.undo;

import java.util.UUID;

/**
 * A change of a UUID attribute.
 */
public class UuidChange extends UndoableChange {
    public UuidChange(final String name, final UUID oldValue, final UUID newValue) {
        super(name, oldValue, newValue);
    }
}
