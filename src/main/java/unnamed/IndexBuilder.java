/*
 * A DefinitionPart whose one method, initializeIndexBuilder, only calls the inherited setUpDone.
 */
package unnamed;

public class IndexBuilder extends DefinitionPart {
    public void initializeIndexBuilder() {
        setUpDone();
    }
}
