package unnamed;

/**
 * The program's start: installs the modules into a container and registers the script engine.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        final det container = new det();
        FloatCommonAtoms.install(container);
        System.out.println("modules: " + String.join(", ", container.modules.keySet()));
        NashornEngineProvider.register();
        System.out.println("script engine: "
                + ScriptEngineProvider.getInstance().createEngine().getFactory().getEngineName());
    }
}
