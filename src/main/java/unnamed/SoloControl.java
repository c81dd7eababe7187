/*
 * A DefinitionPart whose initialize method only calls the inherited setUpDone.
 */
package unnamed;

public class SoloControl extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
