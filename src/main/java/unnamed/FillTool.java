/*
 * A DefinitionPart whose single method, initialize, does nothing but call setUpDone.
 */
package unnamed;

public class FillTool extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
