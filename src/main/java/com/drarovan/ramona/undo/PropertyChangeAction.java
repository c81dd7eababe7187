package com.drarovan.ramona.undo;

/**
 * The change a property records for undo, named by its group.
 */
public class PropertyChangeAction extends UndoableChange {
    public PropertyChangeAction(final String group, final Object oldValue, final Object newValue) {
        super(group, oldValue, newValue);
    }
}
