/*
 * Declares a DefinitionPart whose prepare method only calls the inherited setUpDone.
 */
package unnamed;

public class LayerPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
