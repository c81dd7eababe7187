/*
 * Holds an int and its bounds, which start at the whole int range, and passes each setValue to the
 * readers added through subscribe via the wrapped cell.
 */
package unnamed;

import com.drarovan.ramona.core.WrappedValue;

/**
 * An int within bounds, the whole int range at first; readers of its cell hear of its changes.
 */
public class IntegerModel extends AbstractCoreObject {
    static final FractionalPartParameter FRACTIONAL_PART = new FractionalPartParameter();

    private final WrappedValue wrapped = new WrappedValue();
    int value;
    /**
     * These defaults leave the bounds open until setMinimum and setMaximum narrow them.
     */
    private int minimum = Integer.MIN_VALUE;
    private int maximum = Integer.MAX_VALUE;

    @Override
    public MetaType getMetaType() {
        return FloatCore.getIntSignalType();
    }

    public int getValue() {
        return value;
    }

    public void setValue(final int newValue) {
        // Saved before the write so the wrapped cell gets both values; setting 7 over 3 fires (7,
        // 3), and fire runs even when both are equal.
        final int oldValue = value;
        value = newValue;
        wrapped.fire(newValue, oldValue);
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(final int minimum) {
        this.minimum = minimum;
    }

    public int getMaximum() {
        return maximum;
    }

    public void setMaximum(final int maximum) {
        this.maximum = maximum;
    }

    public WrappedValue getWrapped() {
        return wrapped;
    }

    public void subscribe(final Reader reader) {
        wrapped.addListener(reader);
    }

    public void unsubscribe(final Reader reader) {
        wrapped.removeListener(reader);
    }
}
