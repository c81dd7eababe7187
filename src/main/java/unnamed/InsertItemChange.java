package unnamed;

/**
 * A change that inserts an item into a list of an object.
 */
public abstract class InsertItemChange extends ProtocolMessage {
    protected InsertItemChange(final String name, final Object... values) {
        super(name, values);
    }
}
