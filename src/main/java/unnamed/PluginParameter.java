package unnamed;

/** A parameter of a plugin; its listeners hear each new displayed text. */
public class PluginParameter extends DeviceParameter {
    public PluginParameter(final String id, final String displayValue) {
        super(id, displayValue);
    }

    public void addListener(final Reader listener) {
        displayValue.addListener(listener);
    }

    public void removeListener(final Reader listener) {
        displayValue.removeListener(listener);
    }
}
