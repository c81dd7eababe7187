package unnamed;

/**
 * A parameter that can be automated.
 */
public class AutomatableParameter extends AbstractCoreObject {
    @Override
    public MetaType getMetaType() {
        return CoreAtoms.parameterClass();
    }
}
