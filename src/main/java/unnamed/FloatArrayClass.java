package unnamed;

import com.drarovan.ramona.core.ModelEntity;
import com.drarovan.ramona.core.ModelObject;

/**
 * The class of the objects holding a float array: their "values" field.
 */
public final class FloatArrayClass {
    private final ObjectAttribute field = new ObjectAttribute("values", 0) {
        @Override
        public Object getValue(final ModelObject object) {
            return ((AbstractFloatArrayParameter) object).values;
        }

        @Override
        public void setValueUnchecked(final ModelObject object, final Object value) {
            ((AbstractFloatArrayParameter) object).setValues((float[]) value);
        }
    };

    public AbstractProperty getField() {
        return field;
    }

    /** The object the entity stands for in the core model. */
    public ModelObject resolve(final ModelEntity entity) {
        return FloatCore.getCoreModel().wrap(entity);
    }
}
