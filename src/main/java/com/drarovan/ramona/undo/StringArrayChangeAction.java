package com.drarovan.ramona.undo;

/**
 * A change of a string-array attribute.
 */
public class StringArrayChangeAction extends PropertyChangeAction {
    public StringArrayChangeAction(final String group, final String[] newValue, final String[] oldValue) {
        super(group, oldValue, newValue);
    }
}
