package unnamed;

/**
 * Tells of a value that was set. {@link ValueChangeEvent} and {@link ValueSetEvent} are the same event under
 * other names; values send the narrowest, {@link ValueSetEvent}.
 */
public class ValueEvent {
    private final Object value;

    public ValueEvent(final Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
