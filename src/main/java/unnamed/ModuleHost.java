package unnamed;

/**
 * A scope that holds a module.
 */
public interface ModuleHost extends Scope {
    Object getModule();
}
