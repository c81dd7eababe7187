/*
 * DefinitionPart whose only method, prepare, calls the inherited setUpDone.
 */
package unnamed;

public class ZoomPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
