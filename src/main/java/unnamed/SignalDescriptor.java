package unnamed;

/**
 * A type as a relation names the type of its items.
 */
public interface SignalDescriptor extends Structure {
}
