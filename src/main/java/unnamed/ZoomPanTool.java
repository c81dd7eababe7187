/*
 * DefinitionPart whose only method, prepare, calls the inherited setUpDone.
 */
package unnamed;

public class ZoomPanTool extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
