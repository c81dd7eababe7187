/*
 * DefinitionPart whose only method, initialize, calls the inherited setUpDone.
 */
package unnamed;

public class UndoManager extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
