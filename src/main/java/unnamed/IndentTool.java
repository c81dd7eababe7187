/*
 * A DefinitionPart whose one method, initialize, only calls the inherited setUpDone.
 */
package unnamed;

public class IndentTool extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
