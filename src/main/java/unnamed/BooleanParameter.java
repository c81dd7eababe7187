package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueCell;

/**
 * A parameter holding a boolean in its owner object, which also keeps whether the value is stored
 * and live. Its value cell is its binding.
 */
public abstract class BooleanParameter extends MemberDescriptor {
    /** The owner object keeps the value; the parameter keeps its name and id. */
    protected BooleanParameter(final String name, final int id, final boolean nullable, final boolean defaultValue) {
        super(name, id);
    }

    public abstract boolean getValue(ModelObject self);

    /** Stores the value as it is. */
    public abstract void setValue(ModelObject self, boolean value);

    public abstract void setStored(ModelObject self, boolean stored);

    public abstract void setLive(ModelObject self, boolean live);

    public abstract void subscribe(ModelObject self, Reader reader);

    public abstract void unsubscribe(ModelObject self, Reader reader);

    public abstract ValueCell getValueCell(ModelObject self);

    @Override
    public ValueType getValueType() {
        return ValueKind.BOOLEAN;
    }

    @Override
    public Binding getBinding(final ModelObject self) {
        return getValueCell(self);
    }
}
