/*
 * DefinitionPart whose only method, setUp, calls the inherited setUpDone.
 */
package unnamed;

public class WatermarkTool extends DefinitionPart {
    public void setUp() {
        setUpDone();
    }
}
