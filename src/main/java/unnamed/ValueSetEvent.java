/*
 * Event carrying only the new value; its old value is always null.
 */
package unnamed;

public class ValueSetEvent extends ValueChangeEvent {
    public ValueSetEvent(final Object value) {
        super(value);
    }

    /** The new value. */
    public Object getNewValue() {
        return getValue();
    }
}
