/*
 * A DefinitionPart whose initialize method only calls the inherited setUpDone.
 */
package unnamed;

public class SpellChecker extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
