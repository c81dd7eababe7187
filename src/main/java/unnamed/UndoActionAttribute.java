package unnamed;

/**
 * An attribute holding an undo action for each object.
 */
public abstract class UndoActionAttribute extends ValueBase {
    protected UndoActionAttribute(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }
}
