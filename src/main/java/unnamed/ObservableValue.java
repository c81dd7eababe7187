package unnamed;

/**
 * A value that listeners can observe.
 */
public interface ObservableValue {
    ParameterValue getValue();
}
