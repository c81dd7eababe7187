/*
 * Holds one routing flag plus stored and live booleans; setValue stores the flag and fires the
 * routing output with new and old values, and subscribe and unsubscribe add and remove readers on
 * that output. Its meta type is FloatCore's boolean signal type.
 */
package unnamed;

import com.drarovan.ramona.core.RoutingOutput;

/**
 * A routing flag, whether it is stored and whether it is live; readers of its routing output hear
 * of its changes.
 */
public class BooleanState extends AbstractCoreObject {
    static final DefaultOutputRoutingParameter ROUTE_TO_DEFAULT_OUTPUT = new DefaultOutputRoutingParameter();

    private final RoutingOutput routingOutput = new RoutingOutput();
    /**
     * Package-private, so a direct write from the package skips the routing output and its
     * readers.
     */
    boolean value;
    private boolean stored;
    private boolean live;

    @Override
    public MetaType getMetaType() {
        return FloatCore.getBooleanSignalType();
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(final boolean newValue) {
        // The old value is kept before the store so readers get both, and fire is called even when
        // the value does not change.
        final boolean oldValue = value;
        value = newValue;
        routingOutput.fire(newValue, oldValue);
    }

    public boolean isStored() {
        return stored;
    }

    public void setStored(final boolean stored) {
        this.stored = stored;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(final boolean live) {
        this.live = live;
    }

    public RoutingOutput getRoutingOutput() {
        return routingOutput;
    }

    public void subscribe(final Reader reader) {
        routingOutput.addListener(reader);
    }

    public void unsubscribe(final Reader reader) {
        routingOutput.removeListener(reader);
    }
}
