/*
 * A definition part whose initializeOutlineView only calls setUpDone.
 */
package unnamed;

public class OutlineView extends DefinitionPart {
    public void initializeOutlineView() {
        setUpDone();
    }
}
