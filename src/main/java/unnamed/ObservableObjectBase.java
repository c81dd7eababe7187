package unnamed;

/**
 * The base of objects whose value listeners observe.
 */
public abstract class ObservableObjectBase extends AbstractCoreObject {
}
