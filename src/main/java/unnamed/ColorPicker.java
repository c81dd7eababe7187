package unnamed;

public class ColorPicker extends DefinitionPart {
    /**
     * The only step here is telling the definition part its set-up is done.
     */
    public void initialize() {
        setUpDone();
    }
}
