/*
 * A DefinitionPart whose initialize method only calls the inherited setUpDone.
 */
package unnamed;

public class StateStore extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
