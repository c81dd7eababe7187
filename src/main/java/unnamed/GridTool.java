/*
 * A DefinitionPart whose one method, setUp, only calls the inherited setUpDone.
 */
package unnamed;

public class GridTool extends DefinitionPart {
    public void setUp() {
        setUpDone();
    }
}
