package unnamed;

/**
 * A definition part whose initialize does nothing but call setUpDone.
 */
public class PageSetup extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
