package unnamed;

/**
 * A definition part whose setUp step only marks its set-up as done.
 */
public class AccessibilityChecker extends DefinitionPart {
    public void setUp() {
        setUpDone();
    }
}
