package unnamed;

/**
 * A definition part whose initializeParagraphTool only calls setUpDone.
 */
public class ParagraphTool extends DefinitionPart {
    public void initializeParagraphTool() {
        setUpDone();
    }
}
