/*
 * A boolean attribute that always claims a default, compares an object's value against it, and
 * builds undo changes from pairs of values.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.undo.UndoableChange;

/**
 * An attribute holding a boolean for each object.
 */
public abstract class BooleanAttribute extends ValueBase {
    private final boolean defaultValue;

    protected BooleanAttribute(final String name, final int id, final boolean nullable, final boolean defaultValue) {
        super(name, id, nullable);
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean hasDefaultValue() {
        return true;
    }

    @Override
    public boolean isDefaultValue(final ModelObject obj) {
        // Boolean.equals is false for a null or non-Boolean value, so an unset nullable value
        // never counts as the default.
        return Boolean.valueOf(defaultValue).equals(getValue(obj));
    }

    @Override
    public ValueKind getKind() {
        return ValueKind.BOOLEAN;
    }

    @Override
    public UndoableChange newAction(final String name, final Object value, final Object otherValue) {
        // The change takes the values in swapped order, otherValue first and value second.
        return new UndoableChange(name, otherValue, value);
    }
}
