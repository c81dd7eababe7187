package com.drarovan.ramona.undo;

/**
 * A change of one attribute of one object, known by its key: its old and its new value.
 */
public class AttributeChange {
    private final String key;
    private final Object oldValue;
    private Object value;

    public AttributeChange(final String key, final Object oldValue, final Object value) {
        this.key = key;
        this.oldValue = oldValue;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getOldValue() {
        return oldValue;
    }

    /** The new value. */
    public Object getValue() {
        return value;
    }

    public void setValue(final Object value) {
        this.value = value;
    }
}
