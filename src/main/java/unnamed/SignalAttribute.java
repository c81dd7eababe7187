package unnamed;

/**
 * A signal: a member that objects fire with arguments.
 */
public abstract class SignalAttribute extends ValueProperty {
    protected SignalAttribute(final String name, final int id) {
        super(name, id);
    }
}
