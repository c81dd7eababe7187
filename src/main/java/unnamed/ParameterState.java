package unnamed;

/**
 * The state an observable parameter creates for the views that show it.
 */
public interface ParameterState {
}
