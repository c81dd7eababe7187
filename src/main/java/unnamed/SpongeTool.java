/*
 * A DefinitionPart whose prepare method only calls the inherited setUpDone.
 */
package unnamed;

public class SpongeTool extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
