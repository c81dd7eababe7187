/*
 * Supplies Nashorn JavaScript engines to ScriptEngineProvider and binds enum types into script
 * scope. register() installs a new instance and is the only way to construct one.
 */
package unnamed;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import javax.script.Bindings;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

class NashornEngineProvider extends ScriptEngineProvider {

    public static void register() {
        ScriptEngineProvider.install(new NashornEngineProvider());
    }

    private NashornEngineProvider() {
    }

    @Override
    public ScriptEngine createEngine() {
        // Disable Java access and enforce ES6.
        System.setProperty("nashorn.args", "--language=es6 --no-java");
        // The property is JVM-wide and is set again before every lookup; getEngineByName returns
        // null if no engine named nashorn is available.
        return new ScriptEngineManager().getEngineByName("nashorn");
    }

    @Override
    public void bindEnum(String name, Class enumClass, Bindings bindings) {
        final EnumSet enumSet = EnumSet.allOf(enumClass);
        final Map enumMap = new HashMap(enumSet.size());
        for (Object enumConst : enumSet) {
            // Keys are the name() strings, so a constant RED sits under the key "RED" in the bound
            // map.
            enumMap.put(((Enum) enumConst).name(), enumConst);
        }
        bindings.put(name, enumMap);
    }
}
