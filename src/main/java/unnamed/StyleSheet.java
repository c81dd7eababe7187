/*
 * A DefinitionPart whose initialize method only calls the inherited setUpDone.
 */
package unnamed;

public class StyleSheet extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
