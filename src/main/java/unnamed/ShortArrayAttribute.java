package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * An attribute holding a short array for each object.
 */
public abstract class ShortArrayAttribute extends ValueBase {
    protected ShortArrayAttribute(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }

    /** See {@link #setValueUnchecked(ModelObject, Object)}. */
    public void writeValue(final ModelObject obj, final Object value) {
        setValueUnchecked(obj, value);
    }
}
