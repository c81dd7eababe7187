/*
 * A definition part whose prepare does nothing but call setUpDone.
 */
package unnamed;

public class NavigatorPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
