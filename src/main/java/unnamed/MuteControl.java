/*
 * A definition part whose initialize does nothing but call setUpDone.
 */
package unnamed;

public class MuteControl extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
