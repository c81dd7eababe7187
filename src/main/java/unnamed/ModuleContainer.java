package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Container of modules, each found by its name; modules keep the order in which they were added.
 */
public class ModuleContainer {
    final Map<String, AtomModule> modules = new LinkedHashMap<>();

    /** The module of that name, or null. */
    public AtomModule getModule(String name) {
        return modules.get(name);
    }

    /** Adds a module. */
    public void addModule(AtomModule module) {
        modules.put(module.getName(), module);
        module.container = this;
    }
}
