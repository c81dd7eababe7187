/*
 * Declares a DefinitionPart whose prepare method only calls the inherited setUpDone.
 */
package unnamed;

public class LayoutPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
