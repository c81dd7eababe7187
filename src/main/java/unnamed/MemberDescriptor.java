package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Signal;
import com.drarovan.ramona.core.TypeDescriptor;
import com.drarovan.ramona.core.Variant;

/**
 * A member of a type, with its name and id. The type sets itself as the owner when it adds the
 * member.
 */
public abstract class MemberDescriptor extends NamedElement implements Member {
    private final int id;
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

    /** See {@link #getOwner()}. */
    public SignalType getOwnerType() {
        return getOwner();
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

    /** See {@link #asType(ModelObject)}; a relation gives its connection to the object's items. */
    public Object getRelationValue(final ModelObject object) {
        return asType(object);
    }
}
