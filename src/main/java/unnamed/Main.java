package unnamed;

/**
 * The program's start: installs the modules into a container, registers the script engine and
 * builds the document panel.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        final ModuleContainer container = new ModuleContainer();
        FloatCommonAtoms.install(container);
        System.out.println("modules: " + String.join(", ", container.modules.keySet()));
        NashornEngineProvider.register();
        System.out.println("script engine: "
                + ScriptEngineProvider.getInstance().createEngine().getFactory().getEngineName());
        final FloatDocumentPanel panel = new FloatDocumentPanel();
        panel.build();
        System.out.println("document panel " + panel.getName() + ": " + FloatCore.getRegistry().size()
                + " entries registered");
    }
}
