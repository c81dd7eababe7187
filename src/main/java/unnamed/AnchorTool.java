package unnamed;

/**
 * A definition part; initializeAnchorTool does nothing except report its set-up as done.
 */
public class AnchorTool extends DefinitionPart {
    public void initializeAnchorTool() {
        setUpDone();
    }
}
