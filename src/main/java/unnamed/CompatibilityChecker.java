package unnamed;

public class CompatibilityChecker extends DefinitionPart {
    /**
     * The only step here is reporting set-up done to the definition part.
     */
    public void setUp() {
        setUpDone();
    }
}
