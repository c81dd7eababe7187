package unnamed;

/**
 * A boolean attribute whose changes its owner notifies.
 */
public abstract class BooleanProperty extends BooleanAttribute {
    protected BooleanProperty(final String name, final int id, final boolean nullable, final boolean defaultValue) {
        super(name, id, nullable, defaultValue);
    }
}
