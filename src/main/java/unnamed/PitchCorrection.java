package unnamed;

/**
 * A definition part whose initialize does nothing but call setUpDone.
 */
public class PitchCorrection extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
