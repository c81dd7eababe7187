/*
 * Pairs a device parameter with the new text it shows. DeviceParameter.setDisplayValue fires one
 * to its device's readers when the parameter belongs to a device.
 */
package unnamed;

/** A device parameter shows another text for its value. */
public class DisplayedValueEvent {
    private final DeviceParameter parameter;
    private final String displayedValue;

    public DisplayedValueEvent(final DeviceParameter parameter, final String displayedValue) {
        this.parameter = parameter;
        this.displayedValue = displayedValue;
    }

    public DeviceParameter getParameter() {
        return parameter;
    }

    public String getDisplayedValue() {
        return displayedValue;
    }
}
