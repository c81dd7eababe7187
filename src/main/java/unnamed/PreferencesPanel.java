package unnamed;

/**
 * A definition part whose prepare does nothing but call setUpDone.
 */
public class PreferencesPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
