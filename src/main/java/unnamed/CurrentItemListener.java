package unnamed;

/** Hears the {@link ValueSetEvent}s of a session, as plain objects. */
public interface CurrentItemListener extends Reader<Object> {
}
