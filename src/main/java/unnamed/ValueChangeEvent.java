package unnamed;

/**
 * A value's change as its listeners hear of it: the new value and, where the sender knows it, the
 * old one.
 */
public class ValueChangeEvent extends ValueEvent {
    private final Object oldValue;

    public ValueChangeEvent(final Object value) {
        this(value, null);
    }

    public ValueChangeEvent(final Object value, final Object oldValue) {
        super(value);
        this.oldValue = oldValue;
    }

    public Object getOldValue() {
        return oldValue;
    }
}
