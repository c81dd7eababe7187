/*
 * A DefinitionPart whose initializeTabStopTool method only calls the inherited setUpDone.
 */
package unnamed;

public class TabStopTool extends DefinitionPart {
    public void initializeTabStopTool() {
        setUpDone();
    }
}
