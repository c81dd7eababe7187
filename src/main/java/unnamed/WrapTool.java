/*
 * DefinitionPart whose only method, setUp, calls the inherited setUpDone.
 */
package unnamed;

public class WrapTool extends DefinitionPart {
    public void setUp() {
        setUpDone();
    }
}
