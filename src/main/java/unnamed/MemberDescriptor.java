package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCell;
import com.drarovan.ramona.core.ObjectValue;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.Signal;
import com.drarovan.ramona.core.StateCell;
import com.drarovan.ramona.core.TypeDescriptor;
import com.drarovan.ramona.core.Variant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A member of a type, with its name and id. The type sets itself as the owner when it adds the
 * member.
 */
public abstract class MemberDescriptor extends NamedElement implements Member {
    private final int id;
    private final Map attributes = new HashMap();
    MetaType owner;

    protected MemberDescriptor(final String name, final int id) {
        super(name);
        this.id = id;
    }

    public int getAttributeId() {
        return id;
    }

    /** The type this member belongs to. */
    public MetaType getOwner() {
        return owner;
    }

    /** See {@link #getOwner()}. */
    public MetaType getContainer() {
        return getOwner();
    }

    @Override
    public ModelModule getModule() {
        return getOwner().getSchema();
    }

    /** See {@link #getSignalType()}. */
    public SignalType getOwnerType() {
        return getSignalType();
    }

    /** The type whose objects have this member: the type that added it, unless the member names it. */
    public SignalType getSignalType() {
        return getOwner();
    }

    /** See {@link #getSignalType()}. */
    public SignalType getDeviceType() {
        return getSignalType();
    }

    /** The type of the member's result; by default nothing. */
    public ValueType getDeviceCategory() {
        return TypeRegistry.emptyType();
    }

    protected void setOwnerType(final SignalType type) {
        owner = (MetaType) type;
    }

    /** Called when the type adds this member to the list of its schema's members. */
    protected void addedTo(final MetaType type, final List list) {
        owner = type;
    }

    /** Sets a named attribute of the member, such as "not_engine". */
    protected void setAttribute(final String name, final Object value) {
        attributes.put(name, value);
    }

    /** See {@link #setAttribute(String, Object)}. */
    protected void setProperty(final String name, final Object value) {
        setAttribute(name, value);
    }

    /** Whether the engine takes part in the member, which it does unless "not_engine" is set. */
    public boolean isEngineParameter() {
        return !Boolean.TRUE.equals(attributes.get("not_engine"));
    }

    public String getSerializedName() {
        return getName();
    }

    public boolean isHidden() {
        return false;
    }

    /** Whether undo records changes of this member. */
    public boolean isRecorded() {
        return true;
    }

    public boolean isEditable() {
        return true;
    }

    /** See {@link #isEditable()}. */
    public boolean isMutable() {
        return isEditable();
    }

    /** Whether documents hold this member's value. */
    public boolean isSerialized() {
        return true;
    }

    public abstract ValueType getValueType();

    /** The member bound to the object. */
    public abstract Binding getBinding(ModelObject object);

    /** See {@link #getBinding(ModelObject)}. */
    public Variant getVariant(final ModelObject object) {
        return getBinding(object);
    }

    /** See {@link #getBinding(ModelObject)}. */
    public Signal getSignal(final ModelObject object) {
        return getBinding(object);
    }

    /** See {@link #getBinding(ModelObject)}. */
    public TypeDescriptor asType(final ModelObject object) {
        return getBinding(object);
    }

    /** The member's value on the object, as the binding gives it. */
    public ObjectValue asValue(final ModelObject object) {
        return (ObjectValue) getBinding(object);
    }

    /** The cell holding the member's state on the object; members that have one override this. */
    public StateCell getStateCell(final ModelObject object) {
        throw new UnsupportedOperationException(getName() + " has no state cell");
    }

    /** The cell holding the member's object on the object; members that have one override this. */
    public ObjectCell getObjectCell(final ModelObject object) {
        throw new UnsupportedOperationException(getName() + " has no object cell");
    }

    /** What readers listen to for the member's changes on the object; observable members override this. */
    public Observable getObservable(final ModelObject object) {
        throw new UnsupportedOperationException(getName() + " is not observable");
    }

    /** See {@link #asType(ModelObject)}; a relation gives its connection to the object's items. */
    public Object getRelationValue(final ModelObject object) {
        return asType(object);
    }
}
