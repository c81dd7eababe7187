/*
 * Reads and writes a boolean flag kept on an owning model object, which must be a BooleanState.
 * setValue writes the state's field directly while getValue, setStored and setLive call its
 * methods. getValueCell, getStateCell and getObservable all return the state's RoutingOutput, and
 * readers subscribe on the state itself, so each owner keeps its own.
 */
package unnamed;

public class DefaultOutputRoutingParameter extends BooleanParameter {

    public DefaultOutputRoutingParameter() {
        super("should_route_to_default_output_by_default",
                4478,
                false,
                false);
    }

    @Override
    public  void setValue(final com.drarovan.ramona.core.ModelObject self, final boolean value) {
        // Evaluated only with assertions enabled; with them off, a null self fails at the field
        // write.
        assert FloatCore.isCodeGenEnabled(self != null);
        ((BooleanState) self).value = value;
    }

    @Override
    public  boolean getValue(final com.drarovan.ramona.core.ModelObject self) {
        assert FloatCore.isCodeGenEnabled(self != null);
        // Reads through isValue() rather than the field that setValue writes.
        return ((BooleanState) self).isValue();
    }

    @Override
    public  void setStored(final com.drarovan.ramona.core.ModelObject self, final boolean stored) {
        assert FloatCore.isCodeGenEnabled(self != null);
        ((BooleanState) self).setStored(stored);
    }

    @Override
    public  void setLive(final com.drarovan.ramona.core.ModelObject self, final boolean live) {
        assert FloatCore.isCodeGenEnabled(self != null);
        ((BooleanState) self).setLive(live);
    }

    public  com.drarovan.ramona.core.RoutingOutput getRoutingOutput(final com.drarovan.ramona.core.ModelObject self) {
        assert FloatCore.isCodeGenEnabled(self != null);
        return ((BooleanState) self).getRoutingOutput();
    }

    /**
     * Reports FloatCore's boolean signal type, whatever the owner.
     */
    @Override
    public SignalType getSignalType() {
        return FloatCore.getBooleanSignalType();
    }

    @Override
    public  void subscribe(final com.drarovan.ramona.core.ModelObject self, final Reader reader) {
        assert FloatCore.isCodeGenEnabled(self != null);
        ((BooleanState) self).subscribe(reader);
    }

    @Override
    public  void unsubscribe(final com.drarovan.ramona.core.ModelObject self, final Reader reader) {
        assert FloatCore.isCodeGenEnabled(self != null);
        ((BooleanState) self).unsubscribe(reader);
    }

    protected void initialize() {
    }

    @Override
    public com.drarovan.ramona.core.ValueCell getValueCell(final com.drarovan.ramona.core.ModelObject self) {
        return getRoutingOutput(self);
    }

    @Override
    public com.drarovan.ramona.core.StateCell getStateCell(final com.drarovan.ramona.core.ModelObject self) {
        return getRoutingOutput(self);
    }

    @Override
    public com.drarovan.ramona.core.Observable getObservable(final com.drarovan.ramona.core.ModelObject self) {
        return getRoutingOutput(self);
    }
}
