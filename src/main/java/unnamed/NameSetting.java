package unnamed;

/** The display settings of an object: its {@link NameValue}, null while it has none. */
public class NameSetting extends SettableObjectValue {
    public NameValue getNameValue() {
        return (NameValue) getValue();
    }
}
