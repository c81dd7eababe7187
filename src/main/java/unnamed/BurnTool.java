package unnamed;

/**
 * The only step here is reporting set-up done to the definition part.
 */
public class BurnTool extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
