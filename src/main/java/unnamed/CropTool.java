/*
 * Each call of initializeCropTool records one more set-up of this part.
 */
package unnamed;

public class CropTool extends DefinitionPart {
    public void initializeCropTool() {
        setUpDone();
    }
}
