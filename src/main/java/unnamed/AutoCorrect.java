package unnamed;

public class AutoCorrect extends DefinitionPart {
    /**
     * The only step here is reporting set-up done to the definition part.
     */
    public void initialize() {
        setUpDone();
    }
}
