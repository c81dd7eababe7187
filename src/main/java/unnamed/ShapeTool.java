/*
 * A DefinitionPart whose setUp method only calls the inherited setUpDone.
 */
package unnamed;

public class ShapeTool extends DefinitionPart {
    public void setUp() {
        setUpDone();
    }
}
