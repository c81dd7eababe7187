package unnamed;

/**
 * The only step here is telling the definition part its set-up is done.
 */
public class BrushPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
