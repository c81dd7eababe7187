package unnamed;

/**
 * A parameter of a device and the text shown for its value. A new text goes to the device's
 * {@link DisplayedValueEvent} readers.
 */
public class DeviceParameter {
    private final String id;
    final SettableObjectValue displayValue;
    Device device;

    public DeviceParameter(final String id, final String displayValue) {
        this.id = id;
        this.displayValue = new SettableObjectValue(displayValue);
    }

    public String getId() {
        return id;
    }

    public String getDisplayValue() {
        return (String) displayValue.getValue();
    }

    public void setDisplayValue(final String text) {
        displayValue.setValue(text);
        if (device != null) {
            device.fire(new DisplayedValueEvent(this, text));
        }
    }
}
