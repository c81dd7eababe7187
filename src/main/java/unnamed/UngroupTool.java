/*
 * DefinitionPart whose only method, initializeUngroupTool, just calls setUpDone.
 */
package unnamed;

public class UngroupTool extends DefinitionPart {
    public void initializeUngroupTool() {
        setUpDone();
    }
}
