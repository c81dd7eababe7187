package unnamed;

/**
 * A definition part whose setUp does nothing but call setUpDone.
 */
public class PageBorderTool extends DefinitionPart {
    public void setUp() {
        setUpDone();
    }
}
