package unnamed;

/**
 * A definition part; calling prepare does nothing beyond reporting set-up done.
 */
public class AccessibilityPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
