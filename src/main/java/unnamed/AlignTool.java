package unnamed;

/**
 * A definition part whose initialize step only marks set-up done.
 */
public class AlignTool extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
