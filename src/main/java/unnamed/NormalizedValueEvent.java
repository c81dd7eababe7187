/*
 * An immutable event that pairs a device parameter with its new value; the constructor stores the
 * value as given, without clamping it to 0 to 1.
 */
package unnamed;

/** A device parameter has another value, from 0 to 1. */
public class NormalizedValueEvent {
    private final DeviceParameter parameter;
    private final double value;

    public NormalizedValueEvent(final DeviceParameter parameter, final double value) {
        this.parameter = parameter;
        this.value = value;
    }

    public DeviceParameter getParameter() {
        return parameter;
    }

    public double getValue() {
        return value;
    }
}
