package unnamed;

public class CoreModule extends CoreModuleBase {

    /**
     * Eagerly created singleton, which is why the constructor is private.
     */
    private static final CoreModule INSTANCE = new CoreModule();

    public static CoreModule getInstance() {
        return INSTANCE;
    }

    private CoreModule() {
        super("core_module");
    }

    /**
     * Accepts only a ModuleHost whose module is a ModuleTarget; request and substitute are not
     * consulted.
     */
    @Override
    public Outcome resolve(Scope scope, Request request, boolean substitute) {
        if (!(scope instanceof ModuleHost)) {
            return Rejection.rejected();
        }
        if (!(((ModuleHost) scope).getModule() instanceof ModuleTarget)) {
            return Rejection.rejected();
        }
        return Acceptance.accepted();
    }
}
