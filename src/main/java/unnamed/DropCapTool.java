/*
 * Each call of initializeDropCapTool records one more set-up of this part.
 */
package unnamed;

public class DropCapTool extends DefinitionPart {
    public void initializeDropCapTool() {
        setUpDone();
    }
}
