package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueCell;

/**
 * A parameter holding an int in its owner object, which also keeps the value's bounds. Its value
 * cell is its binding.
 */
public abstract class IntegerParameter extends MemberDescriptor {
    /** The owner object keeps the value and its bounds; the parameter keeps its name and id. */
    protected IntegerParameter(final String name, final int id, final boolean nullable, final Integer defaultValue,
            final int minimum, final int maximum) {
        super(name, id);
    }

    public abstract int getValue(ModelObject self);

    /** Stores the value as it is. */
    public abstract void setValue(ModelObject self, int value);

    public abstract void setMinimum(ModelObject self, int minimum);

    public abstract void setMaximum(ModelObject self, int maximum);

    public abstract void subscribe(ModelObject self, Reader reader);

    public abstract void unsubscribe(ModelObject self, Reader reader);

    public abstract ValueCell getValueCell(ModelObject self);

    @Override
    public ValueType getValueType() {
        return IntegerType.instance();
    }

    @Override
    public Binding getBinding(final ModelObject self) {
        return getValueCell(self);
    }
}
