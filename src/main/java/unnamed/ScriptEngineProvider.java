package unnamed;

import javax.script.Bindings;
import javax.script.ScriptEngine;

/**
 * Creates the script engines that run controller scripts. One provider is installed at a time.
 */
public abstract class ScriptEngineProvider {
    private static ScriptEngineProvider installed;

    public static void install(ScriptEngineProvider provider) {
        installed = provider;
    }

    /** The installed provider, or null before install. */
    public static ScriptEngineProvider getInstance() {
        return installed;
    }

    public abstract ScriptEngine createEngine();

    public abstract void bindEnum(String name, Class enumClass, Bindings bindings);
}
