package unnamed;

public class BlurTool extends DefinitionPart {
    /**
     * The only step here is reporting set-up done to the definition part.
     */
    public void prepare() {
        setUpDone();
    }
}
