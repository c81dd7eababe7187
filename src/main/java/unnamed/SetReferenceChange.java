package unnamed;

/**
 * A change of a reference of an object to at most one object.
 */
public abstract class SetReferenceChange extends ProtocolMessage {
    protected SetReferenceChange(final String name, final Object... values) {
        super(name, values);
    }
}
