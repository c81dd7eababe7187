package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A string attribute whose value a subclass reads from the object.
 */
public abstract class StringAttribute extends StringProperty {
    public StringAttribute(final String name, final int id, final boolean isDerived, final String fixedValue,
            final String label, final int minLength, final int maxLength) {
        super(name, id, isDerived, fixedValue, label, minLength, maxLength);
    }

    public abstract String getString(ModelObject object);

    @Override
    public Object getValue(final ModelObject object) {
        return getString(object);
    }
}
