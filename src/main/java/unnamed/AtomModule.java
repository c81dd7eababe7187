package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A named module that owns atoms and lives in one container.
 */
public abstract class AtomModule {
    private static final FloatArrayClass FLOAT_ARRAYS = new FloatArrayClass();
    private final String name;
    private final List<Atom> atoms = new ArrayList<>();
    private final List<AtomModule> dependencies = new ArrayList<>();
    /** Set when the module is added to a container. */
    ModuleContainer container;

    protected AtomModule(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static MetaType bufferType() {
        return BufferModel.BUFFER;
    }

    /** The class of the objects holding a float array. */
    public static FloatArrayClass floatArrayClass() {
        return FLOAT_ARRAYS;
    }

    protected void register(Atom atom) {
        atoms.add(atom);
        atom.module = this;
    }

    protected void dependOn(AtomModule module) {
        dependencies.add(module);
    }

    /** The container that holds this module. */
    protected ModuleContainer getContainer() {
        return container;
    }

    /** Whether every phased atom of this module has finished the given number of passes. */
    boolean finished(int passes) {
        for (Atom atom : atoms) {
            if (atom instanceof PhasedAtom && ((PhasedAtom) atom).phase < passes) {
                return false;
            }
        }
        return true;
    }
}
