/*
 * A DefinitionPart whose one method, setUp, only calls the inherited setUpDone.
 */
package unnamed;

public class FlipTool extends DefinitionPart {
    public void setUp() {
        setUpDone();
    }
}
