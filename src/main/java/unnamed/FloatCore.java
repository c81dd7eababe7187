package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The module "float_core", which other modules of a container depend on.
 */
public class FloatCore extends CoreModule2 {
    private static final List registry = new ArrayList();

    private FloatCore() {
        super("float_core");
    }

    /** Adds the module to the container unless it already holds one. */
    public static void install(det container) {
        if (container.zoa("float_core") == null) {
            container.Nt(new FloatCore());
        }
    }

    /** The live list that panels register their entries in. */
    public static List getRegistry() {
        return registry;
    }
}
