/*
 * Describes the weak to-one data_model relationship and moves its value in and out of an owning
 * model object, which must be a DataModelHolder. Apart from resolveValueType, each method taking
 * self casts it to DataModelHolder, either directly or by calling setDataModel, its typed or
 * untyped variant, getDataModel or getEditState. The base type's generic value, item, object and
 * cell methods are all mapped onto these. The editor properties are set once per instance at
 * construction.
 */
package unnamed;

public class DataModelParameter extends ToOneRelationship {

    public DataModelParameter() {
        super("data_model", 6835, ReferenceStrength.WEAK, "data_model", false, true);
        // initDefaults is overridable and runs from the constructor, so a subclass override runs
        // before that subclass's own field initialisers.
        initDefaults();
    }

    protected void initDefaults() {
        setProperty("editor_type", "component_chooser");
        setProperty("recreate_widget", Boolean.TRUE);
    }

    @Override
    public SignalType getSignalType() {
        return FloatCore.getDataModelSignal();
    }

    /**
     * Writes the holder's field directly; assignValue and storeItem take this path, while
     * setValueTyped and setValueUntyped go through the holder's setters.
     */
    public  void setDataModel(final com.drarovan.ramona.core.ModelObject self, final DataModel model) {
        // The check runs only with assertions enabled; with them off, a null self fails with
        // NullPointerException at the field write.
        assert FloatCore.isCodeGenEnabled(self != null);
        ((DataModelHolder) self).dataModel = model;
    }

    public  DataModel getDataModel(final com.drarovan.ramona.core.ModelObject self) {
        assert FloatCore.isCodeGenEnabled(self != null);
        return ((DataModelHolder) self).getDataModel();
    }

    /**
     * The cast to TypedDataModel throws ClassCastException for any other kind of DataModel, which
     * setDataModelUntyped would accept.
     */
    public  void setDataModelTyped(final com.drarovan.ramona.core.ModelObject self, final DataModel model) {
        assert FloatCore.isCodeGenEnabled(self != null);
        ((DataModelHolder) self).setTyped((TypedDataModel) model);
    }

    public  void setDataModelUntyped(final com.drarovan.ramona.core.ModelObject self, final DataModel model) {
        assert FloatCore.isCodeGenEnabled(self != null);
        ((DataModelHolder) self).setUntyped(model);
    }

    /**
     * Readers are registered on the holder, not on this parameter, so subscriptions belong to each
     * owning object.
     */
    @Override
    public void subscribe(final com.drarovan.ramona.core.ModelObject self, final Reader reader) {
        assert FloatCore.isCodeGenEnabled(self != null);
        ((DataModelHolder) self).subscribe(reader);
    }

    @Override
    public void unsubscribe(final com.drarovan.ramona.core.ModelObject self, final Reader reader) {
        assert FloatCore.isCodeGenEnabled(self != null);
        ((DataModelHolder) self).unsubscribe(reader);
    }

    /**
     * getObjectCell, getStateCell and getObservable all return this same edit state.
     */
    public com.drarovan.ramona.core.EditState getEditState(final com.drarovan.ramona.core.ModelObject self) {
        assert FloatCore.isCodeGenEnabled(self != null);
        return ((DataModelHolder) self).getEditState();
    }

    /**
     * The default signal is the component signal, not the data-model signal from getSignalType;
     * getDefaultDescriptor and getType return it as well.
     */
    @Override
    public SignalType getDefaultSignal() {
        return FloatCore.getComponentSignal();
    }

    /**
     * Each value and object setter casts to DataModel first, so a value of another type throws
     * ClassCastException before the holder is reached.
     */
    @Override
    public void setValueUntyped(final com.drarovan.ramona.core.ModelObject self, final com.drarovan.ramona.core.ModelEntity value) {
        setDataModelUntyped(self, (DataModel) value);
    }

    @Override
    public void setValueTyped(final com.drarovan.ramona.core.ModelObject self, final com.drarovan.ramona.core.ModelEntity value) {
        setDataModelTyped(self, (DataModel) value);
    }

    @Override
    public void assignValue(final com.drarovan.ramona.core.ModelObject self, final com.drarovan.ramona.core.ModelEntity value) {
        setDataModel(self, (DataModel) value);
    }

    @Override
    public com.drarovan.ramona.core.ModelEntity getEntity(final com.drarovan.ramona.core.ModelObject self) {
        return getDataModel(self);
    }

    @Override
    public com.drarovan.ramona.core.ObjectCell getObjectCell(final com.drarovan.ramona.core.ModelObject self) {
        return getEditState(self);
    }

    @Override
    public SignalDescriptor getDefaultDescriptor() {
        return getDefaultSignal();
    }

    @Override
    public void setObjectUntyped(final com.drarovan.ramona.core.ModelObject self, final Object value) {
        setDataModelUntyped(self, (DataModel) value);
    }

    @Override
    public void setObjectTyped(final com.drarovan.ramona.core.ModelObject self, final Object value) {
        setDataModelTyped(self, (DataModel) value);
    }

    @Override
    public com.drarovan.ramona.core.StateCell getStateCell(final com.drarovan.ramona.core.ModelObject self) {
        return getEditState(self);
    }

    @Override
    public Object getValue(final com.drarovan.ramona.core.ModelObject self) {
        return getDataModel(self);
    }

    @Override
    public com.drarovan.ramona.core.Observable getObservable(final com.drarovan.ramona.core.ModelObject self) {
        return getEditState(self);
    }

    @Override
    public SignalType getType() {
        return getDefaultSignal();
    }

    /**
     * Goes to the inherited getDescriptor rather than to the holder.
     */
    @Override
    public com.drarovan.ramona.core.Connection resolveValueType(final com.drarovan.ramona.core.ModelObject self) {
        return getDescriptor(self);
    }

    @Override
    public Referenceable getItem(final com.drarovan.ramona.core.ModelObject self) {
        return getDataModel(self);
    }

    @Override
    protected void storeItem(final com.drarovan.ramona.core.ModelObject self, final Referenceable value) {
        setDataModel(self, (DataModel) value);
    }
}
