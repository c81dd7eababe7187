package unnamed;

/**
 * A definition part; initializeBackgroundTool only reports its set-up as done.
 */
public class BackgroundTool extends DefinitionPart {
    public void initializeBackgroundTool() {
        setUpDone();
    }
}
