/*
 * A definition part whose initialize does nothing but call setUpDone.
 */
package unnamed;

public class OverdubSettings extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
