package unnamed;

public class Lk extends ValueChangeEvent {
    public Lk(final Object value) {
        super(value);
    }

    /** The new value. */
    public Object xdi() {
        return getValue();
    }
}
