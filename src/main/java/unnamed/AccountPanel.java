package unnamed;

/**
 * A definition part whose prepare call only reports that set-up is done.
 */
public class AccountPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
