package unnamed;

/** Hears the {@link Lk} events of a session, as plain objects. */
public interface lxr extends Reader<Object> {
}
