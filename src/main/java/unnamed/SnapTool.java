/*
 * A DefinitionPart whose initializeSnapTool method only calls the inherited setUpDone.
 */
package unnamed;

public class SnapTool extends DefinitionPart {
    public void initializeSnapTool() {
        setUpDone();
    }
}
