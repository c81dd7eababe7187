package unnamed;

import java.util.EventObject;

/**
 * A value's change as its listeners hear of it: the new value and the old one.
 */
public class ValueChangeEvent extends EventObject {
    private final Object value;
    private final Object oldValue;

    public ValueChangeEvent(final Object source, final Object value, final Object oldValue) {
        super(source);
        this.value = value;
        this.oldValue = oldValue;
    }

    public Object getValue() {
        return value;
    }

    public Object getOldValue() {
        return oldValue;
    }
}
