package unnamed;

/**
 * A definition part whose prepare step only reports its set-up as done.
 */
public class AboutPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
