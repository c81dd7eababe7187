/*
 * Declares a DefinitionPart whose initialize method only calls the inherited setUpDone.
 */
package unnamed;

public class LayoutEngine extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
