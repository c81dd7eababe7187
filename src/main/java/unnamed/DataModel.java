package unnamed;

/**
 * The data model of a component, an object of the core model.
 */
public class DataModel extends CoreObject {
    @Override
    public MetaType getMetaType() {
        return FloatCore.getComponentSignal();
    }
}
