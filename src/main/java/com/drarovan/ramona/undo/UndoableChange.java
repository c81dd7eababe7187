package com.drarovan.ramona.undo;

/**
 * The change an attribute records for undo.
 */
public class UndoableChange extends AttributeChange {
    public UndoableChange(final String key, final Object oldValue, final Object newValue) {
        super(key, oldValue, newValue);
    }
}
