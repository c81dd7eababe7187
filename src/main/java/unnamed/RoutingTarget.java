package unnamed;

/**
 * Where a track's audio goes.
 */
public class RoutingTarget extends AbstractCoreObject {
    @Override
    public MetaType getMetaType() {
        return CoreAtoms.ROUTING;
    }
}
