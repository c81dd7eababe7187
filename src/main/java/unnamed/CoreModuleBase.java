package unnamed;

/**
 * A named module that decides whether it serves a request in a scope.
 */
public abstract class CoreModuleBase {
    private final String name;

    protected CoreModuleBase(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract Outcome resolve(Scope scope, Request request, boolean substitute);
}
