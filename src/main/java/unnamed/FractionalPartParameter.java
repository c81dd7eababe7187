/*
 * Reads and writes an int kept on an owning model object, which must be an IntegerModel. setValue
 * assigns the model's field directly while getValue, setMinimum and setMaximum call its methods.
 * getValueCell, getStateCell and getObservable all return the model's wrapped value, and readers
 * subscribe on the model itself.
 */
package unnamed;

public class FractionalPartParameter extends IntegerParameter {

    public FractionalPartParameter() {
        // The last two arguments span the whole int range, Integer.MIN_VALUE to Integer.MAX_VALUE.
        super("fractional_part",
                37,
                false,
                null,
                Integer.MIN_VALUE,
                Integer.MAX_VALUE);
    }

    @Override
    public  int getValue(final com.drarovan.ramona.core.ModelObject self) {
        // This null check exists only when assertions are enabled.
        assert FloatCore.isCodeGenEnabled(self != null);
        return ((IntegerModel)self).getValue();
    }

    @Override
    public  void setValue(final com.drarovan.ramona.core.ModelObject self, final int value) {
        assert FloatCore.isCodeGenEnabled(self != null);
        ((IntegerModel)self).value = value;
    }

    @Override
    public  void setMinimum(final com.drarovan.ramona.core.ModelObject self, final int minimum) {
        assert FloatCore.isCodeGenEnabled(self != null);
        ((IntegerModel)self).setMinimum(minimum);
    }

    @Override
    public  void setMaximum(final com.drarovan.ramona.core.ModelObject self, final int maximum) {
        assert FloatCore.isCodeGenEnabled(self != null);
        ((IntegerModel)self).setMaximum(maximum);
    }

    public  com.drarovan.ramona.core.WrappedValue getWrapped(final com.drarovan.ramona.core.ModelObject self) {
        assert FloatCore.isCodeGenEnabled(self != null);
        return ((IntegerModel)self).getWrapped();
    }

    @Override
    public SignalType getSignalType() {
        // The signal type is FloatCore's int type for every owner.
        return FloatCore.getIntSignalType();
    }

    @Override
    public  void subscribe(final com.drarovan.ramona.core.ModelObject self, final Reader reader) {
        assert FloatCore.isCodeGenEnabled(self != null);
        ((IntegerModel)self).subscribe(reader);
    }

    @Override
    public  void unsubscribe(final com.drarovan.ramona.core.ModelObject self, final Reader reader) {
        assert FloatCore.isCodeGenEnabled(self != null);
        ((IntegerModel)self).unsubscribe(reader);
    }

    protected void initialize() {
    }

    @Override
    public com.drarovan.ramona.core.ValueCell getValueCell(final com.drarovan.ramona.core.ModelObject self) {
        return getWrapped(self);
    }

    @Override
    public com.drarovan.ramona.core.StateCell getStateCell(final com.drarovan.ramona.core.ModelObject self) {
        return getWrapped(self);
    }

    @Override
    public com.drarovan.ramona.core.Observable getObservable(final com.drarovan.ramona.core.ModelObject self) {
        return getWrapped(self);
    }
}
