package unnamed;

/**
 * An undo-action attribute whose changes its owner notifies.
 */
public abstract class UndoActionProperty extends UndoActionAttribute {
    protected UndoActionProperty(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }
}
