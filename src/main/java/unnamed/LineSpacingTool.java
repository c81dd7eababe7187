/*
 * Declares a DefinitionPart whose initialize method only calls the inherited setUpDone.
 */
package unnamed;

public class LineSpacingTool extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
