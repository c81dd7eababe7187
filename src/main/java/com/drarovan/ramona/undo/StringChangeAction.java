package com.drarovan.ramona.undo;

/**
 * A change of a string attribute.
 */
public class StringChangeAction extends PropertyChangeAction {
    public StringChangeAction(final String group, final String newValue, final String oldValue) {
        super(group, oldValue, newValue);
    }
}
