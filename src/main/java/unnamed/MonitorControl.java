/*
 * A definition part whose initialize does nothing but call setUpDone.
 */
package unnamed;

public class MonitorControl extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
