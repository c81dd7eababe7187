package unnamed;

public class ColorPanel extends DefinitionPart {
    /**
     * The only step here is marking set-up done on the definition part.
     */
    public void prepare() {
        setUpDone();
    }
}
