package unnamed;

public class ColumnLayout extends DefinitionPart {
    /**
     * The only step here is reporting set-up done to the definition part.
     */
    public void setUp() {
        setUpDone();
    }
}
