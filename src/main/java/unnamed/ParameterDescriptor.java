/*
 * A value type whose single field reads and writes a parameter's value directly on the object, not
 * in the attribute's own map.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The descriptor of observable parameters: the field that holds their value.
 */
public class ParameterDescriptor extends ValueType {
    private final ObjectAttribute field;

    public ParameterDescriptor(final String fieldName) {
        // Both accessors are overridden, so the weak map of ObjectAttribute stays unused; the
        // two-argument constructor makes the field id 0 and nullable. Reads cast the object to
        // ObservableValue and writes to AbstractObservableParameter, so objects passed in must be
        // of the matching type or a ClassCastException follows.
        field = new ObjectAttribute(fieldName, 0) {
            @Override
            public Object getValue(final ModelObject object) {
                return ((ObservableValue) object).getValue();
            }

            @Override
            public void setValueUnchecked(final ModelObject object, final Object value) {
                ((AbstractObservableParameter) object).value = (ParameterValue) value;
            }
        };
    }

    public AbstractProperty getField() {
        return field;
    }
}
