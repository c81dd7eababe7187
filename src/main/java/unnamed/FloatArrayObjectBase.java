package unnamed;

/**
 * The base of objects whose float array listeners observe.
 */
public abstract class FloatArrayObjectBase extends ObservableObjectBase implements FloatArrayObject {
}
