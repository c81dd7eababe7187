/*
 * A DefinitionPart whose one method, initializeGroupTool, only calls the inherited setUpDone.
 */
package unnamed;

public class GroupTool extends DefinitionPart {
    public void initializeGroupTool() {
        setUpDone();
    }
}
