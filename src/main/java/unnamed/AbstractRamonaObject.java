/*
 * Gives an AbstractCoreObject the RamonaObject views by routing each accessor into one of three
 * methods. Context getters return the core model from FloatCore, conversion getters and clone
 * return asCore(), and parent getters return getParentObject().
 */
package unnamed;

public abstract class AbstractRamonaObject extends AbstractCoreObject implements RamonaObject {

    protected AbstractRamonaObject() {
    }

    protected final void initialize() {
    }

    public CoreObject asCore() {
        // Every as... conversion and clone end here, so each returns the core model's wrapper of
        // this object rather than this itself; the wrapper must be a CoreObject or the outer cast
        // throws ClassCastException.
        return (CoreObject) FloatCore.getCoreModel().wrap((CoreObject) this);
    }

    public CoreContext getContext() {
        return FloatCore.getCoreModel();
    }

    public ParentObject getParentObject() {
        // The super qualifier is required: getParent() is overridden below to call this method, so
        // an unqualified call would recurse without end.
        return (ParentObject) super.getParent();
    }

    @Override
    public ObjectContext getObjectContext() {
        return getContext();
    }

    @Override
    public AbstractCoreObject asAbstractCoreObject() {
        return asCore();
    }

    @Override
    public ModelContext getModelContext() {
        return getContext();
    }

    @Override
    public ParentNode getParentNode() {
        return getParentObject();
    }

    @Override
    public com.drarovan.ramona.core.ModelEntity asModelEntity() {
        return asCore();
    }

    @Override
    public ParentReference getParent() {
        return getParentObject();
    }

    @Override
    public DocumentContext getDocumentContext() {
        return getContext();
    }

    @Override
    public TypedObject asTypedObject() {
        return asCore();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject asModelObject() {
        return asCore();
    }

    @Override
    public BaseContext getBaseContext() {
        return getContext();
    }

    @Override
    public Object clone() {
        return asCore();
    }

    @Override
    public ParentContainer getContainer() {
        return getParentObject();
    }
}
