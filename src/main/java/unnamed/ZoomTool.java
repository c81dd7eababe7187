/*
 * DefinitionPart whose only method, initializeZoomTool, just calls setUpDone.
 */
package unnamed;

public class ZoomTool extends DefinitionPart {
    public void initializeZoomTool() {
        setUpDone();
    }
}
