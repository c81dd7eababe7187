/*
 * Number property that also carries a minimum and a maximum fixed at construction and reports them
 * through getMinimum and getMaximum. Name, flags, nullability and the default value are handed to
 * NumberProperty.
 */
package unnamed;

public abstract class BoundedNumber extends NumberProperty {
    protected final Number m_Minimum;
    protected final Number m_Maximum;

    public BoundedNumber(final String name, final int flags, final boolean nullable, final Number defValue,
                         final Number minValue, final Number maxValue) {
        super(name, flags, nullable, defValue);
        m_Minimum = minValue;
        m_Maximum = maxValue;
    }

    @Override
    public Number getMinimum() {
        return m_Minimum;
    }

    @Override
    public Number getMaximum() {
        return m_Maximum;
    }
}
