package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The module "float_core", which other modules of a container depend on.
 */
public class FloatCore extends AtomModule {
    private static final List registry = new ArrayList();
    private static final List midiPortFields = new ArrayList();
    private static final ObjectType trackRecorderType = new ObjectType("track_recorder", 1);
    private static final ObjectType panelOnlyComponentType = new ObjectType("panel_only_component", 1);
    private static final CoreContext CORE_MODEL = new CoreContext();
    private static final MetaType INTEGER_MODEL = MetaType.of("integer_model", IntegerModel::new,
            IntegerModel.FRACTIONAL_PART);
    private static final MetaType BOOLEAN_STATE = MetaType.of("boolean_state", BooleanState::new,
            BooleanState.ROUTE_TO_DEFAULT_OUTPUT);
    private static final MetaType PASTE_OWNER = MetaType.of("paste_owner", PasteOwner::new, PasteOwner.CAN_PASTE);
    private static final MetaType SIGNAL_SOURCE = MetaType.of("signal_source", SignalSource::new);
    static final MetaType SOURCE_OWNER = MetaType.of("source_owner", SourceOwner::new, SourceOwner.SOURCE);
    private static final MetaType COMPONENT = MetaType.of("component", DataModel::new);
    private static final MetaType DATA_MODEL_HOLDER = MetaType.of("data_model_holder", DataModelHolder::new,
            DataModelHolder.DATA_MODEL);
    private static final MetaType CHOKE_CONTAINER = MetaType.of("choke_container", ChokeContainer::new,
            new AddEveryChokesByDst());

    static {
        final TypeSchema types = new TypeSchema();
        for (final MetaType type : new MetaType[] {INTEGER_MODEL, BOOLEAN_STATE, PASTE_OWNER, SIGNAL_SOURCE,
                SOURCE_OWNER, COMPONENT, DATA_MODEL_HOLDER, CHOKE_CONTAINER}) {
            types.add(type);
        }
    }

    private FloatCore() {
        super("float_core");
    }

    /** Adds the module to the container unless it already holds one. */
    public static void install(ModuleContainer container) {
        if (container.getModule("float_core") == null) {
            container.addModule(new FloatCore());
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

    /** See {@link Assertions#check(boolean)}. */
    public static boolean isCodeGenEnabled(final boolean condition) {
        return Assertions.check(condition);
    }

    /** The core model, which every core object lives in. */
    public static CoreContext getCoreModel() {
        return CORE_MODEL;
    }

    public static MetaType getIntSignalType() {
        return INTEGER_MODEL;
    }

    public static MetaType getBooleanSignalType() {
        return BOOLEAN_STATE;
    }

    public static MetaType canPasteType() {
        return PASTE_OWNER;
    }

    /** The type a source has unless a relation names another. */
    public static MetaType sourceDefaultType() {
        return sourceType();
    }

    public static MetaType sourceType() {
        return SIGNAL_SOURCE;
    }

    /** The type of the objects that have a data model. */
    public static MetaType getDataModelSignal() {
        return DATA_MODEL_HOLDER;
    }

    /** The type of data models, the components that editors choose. */
    public static MetaType getComponentSignal() {
        return COMPONENT;
    }

    public static MetaType chokeActionType() {
        return CHOKE_CONTAINER;
    }
}
