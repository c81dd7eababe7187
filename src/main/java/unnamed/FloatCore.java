package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The module "float_core", which other modules of a container depend on.
 */
public class FloatCore extends CoreModule2 {
    private static final List registry = new ArrayList();
    private static final List midiPortFields = new ArrayList();
    private static final ObjectType trackRecorderType = new ObjectType("track_recorder", 1);
    private static final ObjectType panelOnlyComponentType = new ObjectType("panel_only_component", 1);
    private static final ObjectType componentSignal = new ObjectType("component", 1);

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

    /** The list that the fields of MIDI ports are registered in. */
    public static List midiPortFields() {
        return midiPortFields;
    }

    public static SignalType trackRecorderType() {
        return trackRecorderType;
    }

    public static SignalType panelOnlyComponentType() {
        return panelOnlyComponentType;
    }

    public static SignalType getComponentSignal() {
        return componentSignal;
    }

    /** See {@link Assertions#check(boolean)}. */
    public static boolean isCodeGenEnabled(final boolean condition) {
        return Assertions.check(condition);
    }
}
