package unnamed;

public class ClipCreator extends DefinitionPart {
    /**
     * The only step here is marking set-up done on the definition part.
     */
    public void initialize() {
        setUpDone();
    }
}
