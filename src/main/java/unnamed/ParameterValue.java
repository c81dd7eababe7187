package unnamed;

import java.io.Serializable;

/**
 * The value of an observable parameter; values are equal when their numbers are.
 */
public final class ParameterValue implements Serializable {
    public static final ParameterValue DEFAULT = new ParameterValue(0);

    private final double value;

    public ParameterValue(final double value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ParameterValue && Double.compare(((ParameterValue) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }
}
