/*
 * A value attribute holding numbers, whose bounds each subclass supplies, which compares an
 * object's value with an optional default.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * An attribute holding a number for each object, with an optional default.
 */
public abstract class NumberProperty extends ValueBase {
    private final Number defaultValue;

    protected NumberProperty(final String name, final int id, final boolean nullable, final Number defaultValue) {
        super(name, id, nullable);
        this.defaultValue = defaultValue;
    }

    public abstract Number getMinimum();

    public abstract Number getMaximum();

    @Override
    public boolean hasDefaultValue() {
        return defaultValue != null;
    }

    /**
     * Call only when hasDefaultValue is true: with no default, defaultValue is null and this call
     * throws NullPointerException.
     */
    @Override
    public boolean isDefaultValue(final ModelObject obj) {
        return defaultValue.equals(getValue(obj));
    }
}
