package unnamed;

public class AutoSaveTimer extends DefinitionPart {
    /**
     * The only step here is marking set-up done on the definition part.
     */
    public void initialize() {
        setUpDone();
    }
}
