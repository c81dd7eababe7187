/*
 * Holds the data model chosen for an object and announces each choice through its edit state. A
 * set first prepares the change for DATA_MODEL, then replaces the field, then fires the new and
 * old models to the readers subscribed to the edit state.
 */
package unnamed;

import com.drarovan.ramona.core.EditState;

/**
 * An object whose data model an editor chooses; readers of its edit state hear of the choice.
 */
public class DataModelHolder extends AbstractCoreObject {
    static final DataModelParameter DATA_MODEL = new DataModelParameter();

    private final EditState editState = new EditState();
    DataModel dataModel;

    @Override
    public MetaType getMetaType() {
        return FloatCore.getDataModelSignal();
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    public void setUntyped(final DataModel model) {
        // Runs before the field is replaced, while the old model is still in place.
        prepareChange(DATA_MODEL, this, model);
        // Kept so the readers can be given the replaced model along with the new one.
        final DataModel oldModel = dataModel;
        dataModel = model;
        editState.fire(model, oldModel);
    }

    /** See {@link #setUntyped(DataModel)}. */
    public void setTyped(final TypedDataModel model) {
        setUntyped(model);
    }

    public EditState getEditState() {
        return editState;
    }

    public void subscribe(final Reader reader) {
        editState.addListener(reader);
    }

    public void unsubscribe(final Reader reader) {
        editState.removeListener(reader);
    }
}
