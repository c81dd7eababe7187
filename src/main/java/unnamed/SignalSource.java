package unnamed;

/**
 * A source of a signal.
 */
public class SignalSource extends AbstractCoreObject {
    @Override
    public MetaType getMetaType() {
        return FloatCore.sourceType();
    }
}
