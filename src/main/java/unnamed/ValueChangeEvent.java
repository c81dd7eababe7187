package unnamed;

public class ValueChangeEvent extends ValueEvent {
    public ValueChangeEvent(final Object value) {
        super(value);
    }
}
