/*
 * Checks the shared provider once the Nashorn-based one is registered. It must create an engine
 * that evaluates let and template literals and refuses a script's call into java.lang.System. It
 * must also expose an enum to scripts as a map from constant name to constant.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Map;
import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptException;
import org.junit.Test;

public class NashornEngineProviderTest {

    @Test
    public void createTheScriptEngineForControllerScripts() throws ScriptException {
        NashornEngineProvider.register();
        ScriptEngineProvider provider = ScriptEngineProvider.getInstance();
        ScriptEngine engine = provider.createEngine();

        // With n = 2, the template `a-${n}` evaluates to a-2.
        assertEquals("a-2", engine.eval("let n = 2; `a-${n}`"));
        try {
            // The call must end in a ScriptException rather than reaching System.exit.
            engine.eval("java.lang.System.exit(1)");
            fail("a script reached java.lang.System");
        } catch (ScriptException expected) {
        }

        Bindings bindings = engine.getBindings(ScriptContext.ENGINE_SCOPE);
        provider.bindEnum("Quantization", EventEndQuantizationType.class, bindings);
        Map map = (Map) bindings.get("Quantization");
        // The map holds one entry per constant, four for the quantization type, keyed by constant
        // name.
        assertEquals(4, map.size());
        assertEquals(EventEndQuantizationType.LEGATO, map.get("LEGATO"));
    }
}
