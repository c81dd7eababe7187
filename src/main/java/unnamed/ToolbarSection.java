/*
 * A DefinitionPart whose initialize method only calls the inherited setUpDone.
 */
package unnamed;

public class ToolbarSection extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
