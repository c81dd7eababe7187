package unnamed;

/**
 * A definition part whose initialize call only reports set-up as done.
 */
public class ArmControl extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
